// Stand-in for PRDownloader (not available here): told on the main thread when a download has been paused.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
