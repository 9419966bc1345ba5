// Stand-in for PRDownloader (not available here): told on the main thread when a download has finished or failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
