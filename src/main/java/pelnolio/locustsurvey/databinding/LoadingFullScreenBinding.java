/*
 * Binding for the loading_full_screen layout that exposes no view fields, so it serves only to
 * inflate or wrap that layout and return the root through the base class. The short inflate and
 * bind overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which pass R.layout.loading_full_screen to ViewDataBinding.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class LoadingFullScreenBinding extends ViewDataBinding {

    /**
     * Only the base arguments exist, because the matching implementation maps no view ids.
     */
    protected LoadingFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LoadingFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is left
     * detached.
     */
    @NonNull
    @Deprecated
    public static LoadingFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoadingFullScreenBinding>inflateInternal(inflater, R.layout.loading_full_screen, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachToRoot leave the root without parent layout parameters
        // until it is added to a container.
        return ViewDataBinding.<LoadingFullScreenBinding>inflateInternal(inflater, R.layout.loading_full_screen, null, false, component);
    }

    public static LoadingFullScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a loading_full_screen tree, since the lookup uses that layout
     * id.
     */
    @Deprecated
    public static LoadingFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingFullScreenBinding)bind(component, view, R.layout.loading_full_screen);
    }
}
