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

public abstract class ViewLocustTypePickerBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLocustType;

    protected ViewLocustTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvLocustType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLocustType = tvLocustType;
    }

    @NonNull
    public static ViewLocustTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLocustTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLocustTypePickerBinding>inflateInternal(inflater, R.layout.view_locust_type_picker, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLocustTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLocustTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewLocustTypePickerBinding>inflateInternal(inflater, R.layout.view_locust_type_picker, null, false, component);
    }

    public static ViewLocustTypePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLocustTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLocustTypePickerBinding)bind(component, view, R.layout.view_locust_type_picker);
    }
}
