// Stand-in for PRDownloader (not available here): bytes written so far and the file's full size. Progress is
// reported only when the server gives the size, so totalBytes is always positive.
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
