package briravia.hb.com.chatlib.utils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request options GlideRequests keeps as its defaults. Options copied into it keep this type,
 * because RequestOptions returns the same instance or a clone of it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * @see RequestOptions#apply(BaseRequestOptions)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
