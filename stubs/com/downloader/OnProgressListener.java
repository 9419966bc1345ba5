// Stand-in for PRDownloader (not available here): told on the main thread how far a download has got.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
