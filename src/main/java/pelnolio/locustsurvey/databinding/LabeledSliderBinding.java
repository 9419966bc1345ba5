/*
 * Gives typed access to the labeled_slider layout's single-value Material Slider, its label
 * TextView and a clear ImageView. Inflate and bind overloads resolve the layout by
 * R.layout.labeled_slider through ViewDataBinding. The forms without a component pass
 * DataBindingUtil's default to the forms that take one.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import pelnolio.locustsurvey.R;

public abstract class LabeledSliderBinding extends ViewDataBinding {

  @NonNull public final ImageView clear;

  @NonNull public final TextView label;

  /**
   * A Material Slider holding one value, unlike the RangeSlider in LabeledRangeSliderBinding.
   */
  @NonNull public final Slider slider;

  /**
   * Stores the three views passed in; the subclass that calls this decides which view goes into
   * each parameter.
   */
  protected LabeledSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, TextView label, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.label = label;
    this.slider = slider;
  }

  @NonNull
  public static LabeledSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LabeledSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass straight through to inflateInternal, along with the layout id.
    return ViewDataBinding.<LabeledSliderBinding>inflateInternal(inflater, R.layout.labeled_slider, root, attachToRoot, component);
  }

  @NonNull
  public static LabeledSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LabeledSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller owns placing the root.
    return ViewDataBinding.<LabeledSliderBinding>inflateInternal(inflater, R.layout.labeled_slider, null, false, component);
  }

  public static LabeledSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LabeledSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view and casts it to this type.
    return (LabeledSliderBinding)bind(component, view, R.layout.labeled_slider);
  }
}
