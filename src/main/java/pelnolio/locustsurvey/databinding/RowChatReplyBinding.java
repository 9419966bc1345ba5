/*
 * Holds the image view and the two text views of the row_chat_reply layout as final fields, with
 * static factories that inflate that layout or wrap a view already inflated from it. The short
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding with R.layout.row_chat_reply and cast the result to this type.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class RowChatReplyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvReplyContent;

    @NonNull
    public final TextView tvUserName;

    /**
     * Stores views that a subclass has already located; nothing here looks anything up.
     */
    protected RowChatReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivImage
            , TextView tvReplyContent
            , TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvReplyContent = tvReplyContent;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static RowChatReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChatReplyBinding>inflateInternal(inflater, R.layout.row_chat_reply, root, attachToRoot, component);
    }

    /**
     * Gives an unattached row with no parent, so no parent layout params are applied and the
     * caller attaches getRoot() later.
     */
    @NonNull
    public static RowChatReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowChatReplyBinding>inflateInternal(inflater, R.layout.row_chat_reply, null, false, component);
    }

    /**
     * Expects a view inflated from row_chat_reply, since the overload below casts the result to
     * this type.
     */
    public static RowChatReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChatReplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowChatReplyBinding)bind(component, view, R.layout.row_chat_reply);
    }
}
