// Stand-in for PRDownloader (not available here): a small downloader on OkHttp. Each download runs on a
// background thread (at most three at a time), writes to "<name>.temp" in the target folder and
// renames it to the file name once complete. Listeners are told on the main thread. A download can
// be paused (the partial file is kept and resume() carries on with an HTTP Range request) or
// cancelled (the partial file is deleted). getStatus knows the downloads of this process only.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class PRDownloader {
    private static final int PARALLEL_DOWNLOADS = 3;

    private static final Map<Integer, DownloadRequest> requests = new HashMap<>();
    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static OkHttpClient client;
    private static ExecutorService executor;

    private PRDownloader() {
    }

    public static synchronized void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.config = config;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void pause(int downloadId) {
        DownloadRequest request = find(downloadId);
        if (request != null) {
            request.pause();
        }
    }

    public static void resume(int downloadId) {
        DownloadRequest request = find(downloadId);
        if (request != null) {
            request.resume();
        }
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = find(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = find(downloadId);
        return request != null ? request.getStatus() : Status.UNKNOWN;
    }

    /** A new request for the same file takes the place of the old one, which is cancelled. */
    static void register(DownloadRequest request) {
        DownloadRequest previous;
        synchronized (requests) {
            previous = requests.put(request.getId(), request);
        }
        if (previous != null && previous != request) {
            previous.cancel();
        }
    }

    static void forget(DownloadRequest request) {
        synchronized (requests) {
            if (requests.get(request.getId()) == request) {
                requests.remove(request.getId());
            }
        }
    }

    private static DownloadRequest find(int downloadId) {
        synchronized (requests) {
            return requests.get(downloadId);
        }
    }

    static synchronized boolean isDatabaseEnabled() {
        return config.isDatabaseEnabled();
    }

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    static synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(PARALLEL_DOWNLOADS, runnable -> {
                Thread thread = new Thread(runnable, "PRDownloader");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }

    static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
