/*
 * Gives typed access to the fragment_locust_types views: a title, a RecyclerView grid, an OK
 * button, and a zoom overlay made of a FrameLayout that holds a TouchImageView and a close
 * ImageView. The layout has no variables, so the binding only resolves views, and callers wire
 * adapters and listeners on the public fields themselves. The inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_locust_types, using the default
 * component when none is passed. The concrete subclass fills the fields through the protected
 * constructor.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomPVTextView;
import pelnolio.locustsurvey.views.TouchImageView;

public abstract class FragmentLocustTypesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView contentGrid;

    @NonNull
    public final Button locustTypesOk;

    @NonNull
    public final CustomPVTextView title;

    @NonNull
    public final FrameLayout zoomContainer;

    @NonNull
    public final TouchImageView zoomImage;

    /**
     * Views are stored in the order given. Matching each argument to its inflated view is the
     * subclass's job, so a swapped argument would put the wrong view behind a field.
     */
    protected FragmentLocustTypesBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ImageView close, RecyclerView contentGrid,
                                         Button locustTypesOk, CustomPVTextView title, FrameLayout zoomContainer,
                                         TouchImageView zoomImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.contentGrid = contentGrid;
        this.locustTypesOk = locustTypesOk;
        this.title = title;
        this.zoomContainer = zoomContainer;
        this.zoomImage = zoomImage;
    }

    public static FragmentLocustTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocustTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (FragmentLocustTypesBinding)ViewDataBinding.<FragmentLocustTypesBinding>inflateInternal(inflater, R.layout.fragment_locust_types, root, attachToRoot, component);
    }

    public static FragmentLocustTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocustTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container.
        return (FragmentLocustTypesBinding)ViewDataBinding.<FragmentLocustTypesBinding>inflateInternal(inflater, R.layout.fragment_locust_types, null, false, component);
    }

    public static FragmentLocustTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocustTypesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_locust_types; the layout id selects which binding is
        // built.
        return (FragmentLocustTypesBinding)bind(component, view, R.layout.fragment_locust_types);
    }
}
