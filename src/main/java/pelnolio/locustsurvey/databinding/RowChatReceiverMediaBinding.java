/*
 * Exposes fifteen views of the row_chat_receiver_media layout: a reply frame, three image views
 * such as ivReceivedImage and ivPlay, a CircleProgressBar and an indeterminate ProgressBar, two
 * RelativeLayouts and seven TextViews including tvDownloadR and tvProgressPercentageReceiver.
 * Callers inflate the layout with the inflate overloads or wrap an existing tree with bind. The
 * component-free overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which give R.layout.row_chat_receiver_media to ViewDataBinding. ViewDataBinding
 * locates the views and feeds them to the protected constructor, which stores each in a final
 * field.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.chat.util.CircleProgressBar;

public abstract class RowChatReceiverMediaBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flReply;

    @NonNull
    public final ImageView ivFavourite;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivReceivedImage;

    /**
     * The type is the app's own CircleProgressBar, so a subclass must supply that class here, not
     * a plain ProgressBar; the indeterminate bar below is the framework ProgressBar.
     */
    @NonNull
    public final CircleProgressBar pbReceiver;

    @NonNull
    public final ProgressBar pbReceiverIndeterminate;

    @NonNull
    public final RelativeLayout rlProgressReceiver;

    @NonNull
    public final RelativeLayout rlReceivedImage;

    @NonNull
    public final TextView tvCancelRec;

    @NonNull
    public final TextView tvDownloadR;

    @NonNull
    public final TextView tvFriend;

    @NonNull
    public final TextView tvMessageReceiver;

    @NonNull
    public final TextView tvProgressPercentageReceiver;

    @NonNull
    public final TextView tvReceivedTime;

    @NonNull
    public final TextView tvTimestamp;

    /**
     * Fifteen views are taken by position, and seven of them are TextViews, so a subclass that
     * swaps two of those compiles but stores the views in the wrong fields; _localFieldCount goes
     * to the base class as the number of observable fields.
     */
    protected RowChatReceiverMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flReply
            , ImageView ivFavourite
            , ImageView ivPlay
            , ImageView ivReceivedImage
            , CircleProgressBar pbReceiver
            , ProgressBar pbReceiverIndeterminate
            , RelativeLayout rlProgressReceiver
            , RelativeLayout rlReceivedImage
            , TextView tvCancelRec
            , TextView tvDownloadR
            , TextView tvFriend
            , TextView tvMessageReceiver
            , TextView tvProgressPercentageReceiver
            , TextView tvReceivedTime
            , TextView tvTimestamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReply = flReply;
        this.ivFavourite = ivFavourite;
        this.ivPlay = ivPlay;
        this.ivReceivedImage = ivReceivedImage;
        this.pbReceiver = pbReceiver;
        this.pbReceiverIndeterminate = pbReceiverIndeterminate;
        this.rlProgressReceiver = rlProgressReceiver;
        this.rlReceivedImage = rlReceivedImage;
        this.tvCancelRec = tvCancelRec;
        this.tvDownloadR = tvDownloadR;
        this.tvFriend = tvFriend;
        this.tvMessageReceiver = tvMessageReceiver;
        this.tvProgressPercentageReceiver = tvProgressPercentageReceiver;
        this.tvReceivedTime = tvReceivedTime;
        this.tvTimestamp = tvTimestamp;
    }

    @NonNull
    public static RowChatReceiverMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters, and the new tree is not added to
     * it.
     */
    @NonNull
    @Deprecated
    public static RowChatReceiverMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChatReceiverMediaBinding>inflateInternal(inflater, R.layout.row_chat_receiver_media, root, attachToRoot, component);
    }

    @NonNull
    public static RowChatReceiverMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatReceiverMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root has no parent layout parameters until a container adopts
        // it.
        return ViewDataBinding.<RowChatReceiverMediaBinding>inflateInternal(inflater, R.layout.row_chat_receiver_media, null, false, component);
    }

    public static RowChatReceiverMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a row_chat_receiver_media tree, since the binding is found
     * through that layout id.
     */
    @Deprecated
    public static RowChatReceiverMediaBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowChatReceiverMediaBinding)bind(component, view, R.layout.row_chat_receiver_media);
    }
}
