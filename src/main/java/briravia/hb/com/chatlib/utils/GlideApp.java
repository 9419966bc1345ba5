package briravia.hb.com.chatlib.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point for Glide loads in the chat library. The request managers Glide creates are
 * GlideRequests, because com.bumptech.glide.GeneratedAppGlideModuleImpl hands Glide a factory that
 * builds them, so the cast below holds.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * @see Glide#with(Context)
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
