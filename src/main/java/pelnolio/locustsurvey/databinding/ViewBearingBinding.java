/*
 * Declares typed, non-null handles to the views of the view_bearing layout and the static ways to
 * get a binding for it. It covers eight Buttons and a plain View named center. The inflate
 * overloads create the view tree from the layout, while bind attaches to a tree that is already
 * inflated. Each field is set once by the constructor of a subclass and is final afterwards.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBearingBinding extends ViewDataBinding {
    /**
     * button5 to button8 are Buttons kept under these names.
     */
    @NonNull
    public final android.widget.Button button5;
    @NonNull
    public final android.widget.Button button6;
    @NonNull
    public final android.widget.Button button7;
    @NonNull
    public final android.widget.Button button8;
    /**
     * Typed only as View, so Button methods are not available on it without a cast.
     */
    @NonNull
    public final android.view.View center;
    @NonNull
    public final android.widget.Button north;
    @NonNull
    public final android.widget.Button northeast;
    @NonNull
    public final android.widget.Button northwest;
    @NonNull
    public final android.widget.Button west;

    /**
     * Arguments must follow this parameter order; the Buttons share one type, so a swap compiles
     * but puts the wrong view in a field.
     */
    protected ViewBearingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button5
        , android.widget.Button button6
        , android.widget.Button button7
        , android.widget.Button button8
        , android.view.View center
        , android.widget.Button north
        , android.widget.Button northeast
        , android.widget.Button northwest
        , android.widget.Button west
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.center = center;
        this.north = north;
        this.northeast = northeast;
        this.northwest = northwest;
        this.west = west;
    }

    @NonNull
    public static ViewBearingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBearingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root.
        return androidx.databinding.ViewDataBinding.<ViewBearingBinding>inflateInternal(inflater, pelnolio.locustsurvey.R.layout.view_bearing, root, attachToRoot, component);
    }
    @NonNull
    public static ViewBearingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBearingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached; the caller adds the root view later.
        return androidx.databinding.ViewDataBinding.<ViewBearingBinding>inflateInternal(inflater, pelnolio.locustsurvey.R.layout.view_bearing, null, false, component);
    }
    public static ViewBearingBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBearingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the view_bearing layout.
        return (ViewBearingBinding)bind(component, view, pelnolio.locustsurvey.R.layout.view_bearing);
    }
}
