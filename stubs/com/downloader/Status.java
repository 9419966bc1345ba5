// Stand-in for PRDownloader (not available here): the state of a download, as PRDownloader.getStatus reports it.
// UNKNOWN stands for an id this process has not started or whose download failed.
package com.downloader;

public enum Status {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    UNKNOWN
}
