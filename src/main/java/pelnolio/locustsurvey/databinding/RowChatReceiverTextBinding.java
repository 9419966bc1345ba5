/*
 * Exposes the six views of the row_chat_receiver_text layout as public final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands R.layout.row_chat_receiver_text to ViewDataBinding and returns
 * the result as this abstract type.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class RowChatReceiverTextBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flReply;

    @NonNull
    public final ImageView ivFavourite;

    @NonNull
    public final TextView tvFriend;

    @NonNull
    public final TextView tvMessageReceiver;

    @NonNull
    public final TextView tvReceivedTime;

    @NonNull
    public final TextView tvTimestamp;

    /**
     * The views arrive already found by a subclass; this constructor only stores them, after the
     * base class has taken the component, the root and the count of observed fields.
     */
    protected RowChatReceiverTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flReply
            , ImageView ivFavourite
            , TextView tvFriend
            , TextView tvMessageReceiver
            , TextView tvReceivedTime
            , TextView tvTimestamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReply = flReply;
        this.ivFavourite = ivFavourite;
        this.tvFriend = tvFriend;
        this.tvMessageReceiver = tvMessageReceiver;
        this.tvReceivedTime = tvReceivedTime;
        this.tvTimestamp = tvTimestamp;
    }

    /**
     * Inflates under root and adds the row to it only when attachToRoot is true; with a null root
     * nothing is attached.
     */
    @NonNull
    public static RowChatReceiverTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatReceiverTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChatReceiverTextBinding>inflateInternal(inflater, R.layout.row_chat_receiver_text, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller adds getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static RowChatReceiverTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatReceiverTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowChatReceiverTextBinding>inflateInternal(inflater, R.layout.row_chat_receiver_text, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one; the overload below casts the result, so the
     * view is expected to come from row_chat_receiver_text.
     */
    public static RowChatReceiverTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChatReceiverTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowChatReceiverTextBinding)bind(component, view, R.layout.row_chat_receiver_text);
    }
}
