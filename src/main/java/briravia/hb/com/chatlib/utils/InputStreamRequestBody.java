package briravia.hb.com.chatlib.utils;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Streams a content URI, or a plain file path parsed as a Uri, into a request without reading it
 * into memory. The stream is opened anew on every write, so a retried request sends the whole
 * content again.
 */
public class InputStreamRequestBody extends RequestBody {

    private final MediaType contentType;
    private final ContentResolver contentResolver;
    private final Uri uri;

    public InputStreamRequestBody(MediaType contentType, ContentResolver contentResolver, Uri uri) {
        if (uri == null) {
            throw new NullPointerException("uri == null");
        }
        this.contentType = contentType;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return contentType;
    }

    /**
     * The size of the file or of the content, or -1 when the provider does not tell it.
     */
    @Override
    public long contentLength() {
        File file = asFile();
        if (file != null) {
            return file.exists() ? file.length() : -1;
        }
        try {
            AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            if (descriptor == null) {
                return -1;
            }
            try {
                return descriptor.getLength();
            } finally {
                descriptor.close();
            }
        } catch (IOException | SecurityException e) {
            return -1;
        }
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        InputStream inputStream = open();
        Source source = Okio.source(inputStream);
        try {
            sink.writeAll(source);
        } finally {
            source.close();
        }
    }

    private InputStream open() throws IOException {
        File file = asFile();
        if (file != null) {
            return new FileInputStream(file);
        }
        InputStream inputStream = contentResolver.openInputStream(uri);
        if (inputStream == null) {
            throw new FileNotFoundException("cannot open " + uri);
        }
        return inputStream;
    }

    /**
     * The file behind a "file:" URI or a scheme-less path, or null for other URIs.
     */
    private File asFile() {
        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            return new File(uri.toString());
        }
        if (ContentResolver.SCHEME_FILE.equals(scheme) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        return null;
    }
}
