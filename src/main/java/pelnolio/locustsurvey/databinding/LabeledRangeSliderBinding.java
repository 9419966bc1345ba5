/*
 * Gives typed access to the labeled_range_slider layout: a Material RangeSlider, two text labels
 * named for its minimum and maximum, and a clear ImageView. Inflate overloads create the views
 * from the layout resource, and bind overloads attach to an existing view. Every path ends in
 * ViewDataBinding with R.layout.labeled_range_slider, and the overloads without a component use
 * DataBindingUtil's default.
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

import com.google.android.material.slider.RangeSlider;

import pelnolio.locustsurvey.R;

public abstract class LabeledRangeSliderBinding extends ViewDataBinding {

  @NonNull public final ImageView clear;

  @NonNull public final TextView labelMax;

  @NonNull public final TextView labelMin;

  /**
   * A Material components RangeSlider, which holds a list of values rather than a single one.
   */
  @NonNull public final RangeSlider slider;

  /**
   * Each field is assigned once here from the parameter of the same name, and all four are final.
   */
  protected LabeledRangeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, TextView labelMax, TextView labelMin, RangeSlider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.labelMax = labelMax;
    this.labelMin = labelMin;
    this.slider = slider;
  }

  @NonNull
  public static LabeledRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the deprecated overload holds the single
    // inflateInternal call for this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LabeledRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabeledRangeSliderBinding>inflateInternal(inflater, R.layout.labeled_range_slider, root, attachToRoot, component);
  }

  @NonNull
  public static LabeledRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LabeledRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds getRoot() to its hierarchy.
    return ViewDataBinding.<LabeledRangeSliderBinding>inflateInternal(inflater, R.layout.labeled_range_slider, null, false, component);
  }

  public static LabeledRangeSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LabeledRangeSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for labeled_range_slider is of this type.
    return (LabeledRangeSliderBinding)bind(component, view, R.layout.labeled_range_slider);
  }
}
