package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class ViewLocustTypeWphotoBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView locustLabel;

    @NonNull
    public final ImageView locustPhoto;

    @NonNull
    public final ImageView zoom;

    protected ViewLocustTypeWphotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkbox
            , TextView locustLabel
            , ImageView locustPhoto
            , ImageView zoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.locustLabel = locustLabel;
        this.locustPhoto = locustPhoto;
        this.zoom = zoom;
    }

    @NonNull
    public static ViewLocustTypeWphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLocustTypeWphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLocustTypeWphotoBinding>inflateInternal(inflater, R.layout.view_locust_type_wphoto, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLocustTypeWphotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLocustTypeWphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewLocustTypeWphotoBinding>inflateInternal(inflater, R.layout.view_locust_type_wphoto, null, false, component);
    }

    public static ViewLocustTypeWphotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLocustTypeWphotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLocustTypeWphotoBinding)bind(component, view, R.layout.view_locust_type_wphoto);
    }
}
