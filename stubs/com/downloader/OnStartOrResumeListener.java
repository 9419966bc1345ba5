// Stand-in for PRDownloader (not available here): told on the main thread when a download starts or resumes.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
