/*
 * Exposes six views of the item_locust_survey layout as final fields: a CardView, a LinearLayout,
 * the ivSync image and three CustomPVTextViews (tvCountryName, tvLocationName, tvSurveyDate).
 * Static inflate overloads build the views from the layout resource, and bind overloads wrap an
 * existing view. The overloads without a component argument forward with DataBindingUtil's default
 * component.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomPVTextView;

public abstract class ItemLocustSurveyBinding extends ViewDataBinding {

  @NonNull public final CardView cvParent;

  @NonNull public final AppCompatImageView ivSync;

  @NonNull public final LinearLayout llMain;

  @NonNull public final CustomPVTextView tvCountryName;

  @NonNull public final CustomPVTextView tvLocationName;

  @NonNull public final CustomPVTextView tvSurveyDate;

  /**
   * Parameters run in alphabetical field order; ItemLocustSurveyBindingImpl supplies slot 0 (the
   * root card) first and slot 5 (ivSync) second, so both lists must stay aligned.
   */
  protected ItemLocustSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvParent, AppCompatImageView ivSync, LinearLayout llMain,
      CustomPVTextView tvCountryName, CustomPVTextView tvLocationName,
      CustomPVTextView tvSurveyDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParent = cvParent;
    this.ivSync = ivSync;
    this.llMain = llMain;
    this.tvCountryName = tvCountryName;
    this.tvLocationName = tvLocationName;
    this.tvSurveyDate = tvSurveyDate;
  }

  @NonNull
  public static ItemLocustSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLocustSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocustSurveyBinding>inflateInternal(inflater, R.layout.item_locust_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocustSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLocustSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and attachToRoot is false.
    return ViewDataBinding.<ItemLocustSurveyBinding>inflateInternal(inflater, R.layout.item_locust_survey, null, false, component);
  }

  public static ItemLocustSurveyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_locust_survey rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemLocustSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ItemLocustSurveyBinding.
    return (ItemLocustSurveyBinding)bind(component, view, R.layout.item_locust_survey);
  }
}
