/*
 * Exposes the RecyclerView of the view_button_collection layout as a final field and provides
 * static factories that inflate that layout or wrap an already inflated view. Factories without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with R.layout.view_button_collection.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelnolio.locustsurvey.R;

public abstract class ViewButtonCollectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    /**
     * The RecyclerView is found by a subclass and only stored here.
     */
    protected ViewButtonCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    /**
     * The inflated view is added to root only when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static ViewButtonCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewButtonCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewButtonCollectionBinding>inflateInternal(inflater, R.layout.view_button_collection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach; the caller places getRoot() in a hierarchy.
     */
    @NonNull
    public static ViewButtonCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewButtonCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewButtonCollectionBinding>inflateInternal(inflater, R.layout.view_button_collection, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_button_collection; the overload below casts the
     * result to this type.
     */
    public static ViewButtonCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewButtonCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewButtonCollectionBinding)bind(component, view, R.layout.view_button_collection);
    }
}
