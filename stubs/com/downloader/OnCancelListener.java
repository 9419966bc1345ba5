// Stand-in for PRDownloader (not available here): told on the main thread when a download has been cancelled.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
