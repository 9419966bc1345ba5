/*
 * Exposes the location text view of view_current_location_mini as a final field, with static
 * factories that inflate that layout or wrap a view already inflated from it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which call ViewDataBinding with R.layout.view_current_location_mini.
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

public abstract class ViewCurrentLocationMiniBinding extends ViewDataBinding {

    @NonNull
    public final TextView location;

    /**
     * Only stores the text view that a subclass has already found.
     */
    protected ViewCurrentLocationMiniBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView location) {
        super(_bindingComponent, _root, _localFieldCount);
        this.location = location;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * provides layout params.
     */
    @NonNull
    public static ViewCurrentLocationMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCurrentLocationMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCurrentLocationMiniBinding>inflateInternal(inflater, R.layout.view_current_location_mini, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching; the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static ViewCurrentLocationMiniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCurrentLocationMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewCurrentLocationMiniBinding>inflateInternal(inflater, R.layout.view_current_location_mini, null, false, component);
    }

    /**
     * Wraps an existing view, which must come from view_current_location_mini for the cast below
     * to hold.
     */
    public static ViewCurrentLocationMiniBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCurrentLocationMiniBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCurrentLocationMiniBinding)bind(component, view, R.layout.view_current_location_mini);
    }
}
