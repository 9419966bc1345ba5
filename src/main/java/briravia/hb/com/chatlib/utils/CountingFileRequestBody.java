/*
 * writeTo pulls the file into an okio Buffer up to SEGMENT_SIZE bytes at a time, writes and
 * flushes each segment, then reports the running total against the length taken once from
 * contentLength. setCancelled may be called from another thread while writeTo runs.
 */
package briravia.hb.com.chatlib.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads a file in segments, telling the listener how many bytes have gone so far. Once
 * cancelled, the next segment fails the write with an IOException, which ends the call.
 */
public class CountingFileRequestBody extends RequestBody {

    /**
     * A 5000-byte file reports progress at 2048, 4096 and 5000 bytes.
     */
    private static final int SEGMENT_SIZE = 2048;

    public interface ProgressListener {
        /**
         * bytesWritten of totalBytes have been written.
         */
        void transferred(long bytesWritten, long totalBytes);
    }

    private final File file;
    private final MediaType contentType;
    private final ProgressListener listener;
    /**
     * Volatile so that a cancel set on another thread is seen by the writing loop.
     */
    private volatile boolean isCancelled;

    public CountingFileRequestBody(File file, MediaType contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    public void setCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        long total = contentLength();
        Source source = Okio.source(file);
        try {
            Buffer buffer = new Buffer();
            long written = 0;
            long read;
            while ((read = source.read(buffer, SEGMENT_SIZE)) != -1) {
                // Checked after a segment is read but before it is written, so that segment is
                // never sent.
                if (isCancelled) {
                    throw new IOException("upload cancelled");
                }
                sink.write(buffer, read);
                // Flushing each segment makes the reported count follow bytes handed on, not bytes
                // held in the buffer.
                sink.flush();
                written += read;
                if (listener != null) {
                    listener.transferred(written, total);
                }
            }
        } finally {
            source.close();
        }
    }
}
