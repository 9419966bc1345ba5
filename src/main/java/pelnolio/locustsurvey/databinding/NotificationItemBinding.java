/*
 * Exposes the content and title TextViews of the notification_item layout. inflate builds that
 * layout and bind wraps an existing one. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.notification_item to ViewDataBinding; the views it finds arrive through the protected
 * constructor.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class NotificationItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * content comes before title, and both are TextViews, so a subclass that swaps its arguments
     * compiles but swaps the fields.
     */
    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView content
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and is not given the new
     * view.
     */
    @NonNull
    @Deprecated
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no parent layout parameters.
        return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
    }

    public static NotificationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a notification_item tree, because the binding is resolved by
     * that layout id.
     */
    @Deprecated
    public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
    }
}
