// Stand-in for PRDownloader (not available here): one download, with its listeners. start() queues it and
// returns its id (com.downloader.utils.Utils.getUniqueId of URL, folder and name).
package com.downloader;

import com.downloader.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final int id;

    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    // Guarded by this.
    private Status status = Status.UNKNOWN;
    private boolean pauseWanted;
    private boolean cancelWanted;
    private Call call;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.id = Utils.getUniqueId(url, dirPath, fileName);
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        synchronized (this) {
            status = Status.QUEUED;
        }
        PRDownloader.register(this);
        final boolean keepPartial = PRDownloader.isDatabaseEnabled();
        PRDownloader.executor().execute(() -> run(keepPartial));
        return id;
    }

    int getId() {
        return id;
    }

    synchronized Status getStatus() {
        return status;
    }

    void pause() {
        Call running;
        synchronized (this) {
            if (status != Status.QUEUED && status != Status.RUNNING) {
                return;
            }
            pauseWanted = true;
            running = call;
        }
        if (running != null) {
            running.cancel();
        }
    }

    void resume() {
        synchronized (this) {
            if (status == Status.QUEUED && pauseWanted && !cancelWanted) {
                // Paused before it got going: it simply goes ahead.
                pauseWanted = false;
                return;
            }
            if (status != Status.PAUSED) {
                return;
            }
            status = Status.QUEUED;
            pauseWanted = false;
        }
        PRDownloader.executor().execute(() -> run(true));
    }

    void cancel() {
        Call running = null;
        boolean wasPaused = false;
        synchronized (this) {
            if (status == Status.PAUSED) {
                status = Status.CANCELLED;
                wasPaused = true;
            } else if (status == Status.QUEUED || status == Status.RUNNING) {
                cancelWanted = true;
                running = call;
            } else {
                return;
            }
        }
        if (wasPaused) {
            tempFile().delete();
            notifyCancelled();
        } else if (running != null) {
            running.cancel();
        }
    }

    private void run(boolean keepPartial) {
        boolean begin;
        synchronized (this) {
            begin = !pauseWanted && !cancelWanted;
            if (begin) {
                status = Status.RUNNING;
            }
        }
        boolean completed = false;
        IOException failure = null;
        if (begin) {
            PRDownloader.runOnMainThread(() -> {
                if (onStartOrResumeListener != null) {
                    onStartOrResumeListener.onStartOrResume();
                }
            });
            try {
                completed = transfer(keepPartial);
            } catch (IOException e) {
                failure = e;
            }
        }
        finish(completed, failure);
    }

    /** Returns true once the file is in place, false when a pause or cancel stopped it. */
    private boolean transfer(boolean keepPartial) throws IOException {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create folder " + dir);
        }
        File temp = tempFile();
        if (!keepPartial) {
            temp.delete();
        }
        long done = temp.exists() ? temp.length() : 0;

        Request.Builder builder = new Request.Builder().url(url);
        if (done > 0) {
            builder.header("Range", "bytes=" + done + "-");
        }
        // Each transfer goes through the OkHttp client that PRDownloader.client() creates, with
        // fixed 30-second connect and read timeouts. The real PRDownloader sends its requests
        // through its own HttpURLConnection-based client by default, whose timeouts
        // PRDownloaderConfig can set.
        Call newCall = PRDownloader.client().newCall(builder.build());
        synchronized (this) {
            if (stopWanted()) {
                return false;
            }
            call = newCall;
        }
        try (Response response = newCall.execute()) {
            if (!response.isSuccessful()) {
                if (response.code() == 416) {
                    // The partial file does not fit the file on the server: the next try starts over.
                    temp.delete();
                }
                throw new IOException("Server answered " + response.code() + " for " + url);
            }
            boolean append = done > 0 && response.code() == 206;
            if (!append) {
                done = 0;
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("No body for " + url);
            }
            long length = body.contentLength();
            long total = length >= 0 ? done + length : -1;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp, append)) {
                byte[] buffer = new byte[8192];
                while (true) {
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            reportProgress(done, total);
                        }
                    }
                    if (stopWanted()) {
                        return false;
                    }
                    int read = in.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                }
            }
        }
        File target = new File(dir, fileName);
        if (target.exists() && !target.delete()) {
            throw new IOException("Cannot replace " + target);
        }
        if (!temp.renameTo(target)) {
            throw new IOException("Cannot move the download to " + target);
        }
        return true;
    }

    private void finish(boolean completed, IOException failure) {
        Status end;
        synchronized (this) {
            call = null;
            if (completed) {
                end = Status.COMPLETED;
            } else if (cancelWanted) {
                end = Status.CANCELLED;
            } else if (pauseWanted) {
                end = Status.PAUSED;
            } else {
                end = Status.UNKNOWN;
            }
            status = end;
            pauseWanted = false;
            cancelWanted = false;
        }
        switch (end) {
            case COMPLETED:
                PRDownloader.runOnMainThread(() -> {
                    if (onDownloadListener != null) {
                        onDownloadListener.onDownloadComplete();
                    }
                });
                break;
            case CANCELLED:
                tempFile().delete();
                notifyCancelled();
                break;
            case PAUSED:
                PRDownloader.runOnMainThread(() -> {
                    if (onPauseListener != null) {
                        onPauseListener.onPause();
                    }
                });
                break;
            default:
                PRDownloader.forget(this);
                String message = failure != null && failure.getMessage() != null
                        ? failure.getMessage() : "Download failed: " + url;
                final Error error = new Error(message);
                PRDownloader.runOnMainThread(() -> {
                    if (onDownloadListener != null) {
                        onDownloadListener.onError(error);
                    }
                });
                break;
        }
    }

    private synchronized boolean stopWanted() {
        return pauseWanted || cancelWanted;
    }

    private void reportProgress(long currentBytes, long totalBytes) {
        final Progress progress = new Progress(currentBytes, totalBytes);
        PRDownloader.runOnMainThread(() -> {
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    private void notifyCancelled() {
        PRDownloader.runOnMainThread(() -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    private File tempFile() {
        return new File(dirPath, fileName + ".temp");
    }
}
