/*
 * Holds final, typed references to the views of the fragment_survey_details layout, so callers
 * reach them as fields instead of looking them up by id. The static inflate and bind methods pass
 * that layout resource to ViewDataBinding. The library then builds the concrete binding and hands
 * each view to the protected constructor, the only place the fields are assigned. Most views come
 * in pairs, one field named with a Text suffix and one without, alongside a LinearLayout
 * container, a plain TextView and a CustomRecyclerView gallery.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomPVTextView;
import pelnolio.locustsurvey.views.CustomRecyclerView;

public abstract class FragmentSurveyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView advancedSurveyText;

  @NonNull
  public final CustomRecyclerView rvGallery;

  @NonNull
  public final LinearLayout standardSurveyContainer;

  @NonNull
  public final CustomPVTextView tvAccuracy;

  @NonNull
  public final CustomPVTextView tvAccuracyText;

  @NonNull
  public final CustomPVTextView tvAltitude;

  @NonNull
  public final CustomPVTextView tvAltitudeText;

  @NonNull
  public final CustomPVTextView tvArea;

  @NonNull
  public final CustomPVTextView tvAreaText;

  @NonNull
  public final CustomPVTextView tvComments;

  @NonNull
  public final CustomPVTextView tvCommentsText;

  @NonNull
  public final CustomPVTextView tvControlOperation;

  @NonNull
  public final CustomPVTextView tvControlOperationText;

  @NonNull
  public final CustomPVTextView tvCountry;

  @NonNull
  public final CustomPVTextView tvCountryText;

  @NonNull
  public final CustomPVTextView tvCreatedBy;

  @NonNull
  public final CustomPVTextView tvCreatedByText;

  @NonNull
  public final CustomPVTextView tvHopperInstar;

  @NonNull
  public final CustomPVTextView tvHopperInstarText;

  @NonNull
  public final CustomPVTextView tvLat;

  @NonNull
  public final CustomPVTextView tvLatText;

  @NonNull
  public final CustomPVTextView tvLng;

  @NonNull
  public final CustomPVTextView tvLngText;

  @NonNull
  public final CustomPVTextView tvLocustType;

  @NonNull
  public final CustomPVTextView tvLocustTypeText;

  @NonNull
  public final CustomPVTextView tvSurveyDate;

  @NonNull
  public final CustomPVTextView tvSurveyDateText;

  @NonNull
  public final CustomPVTextView tvUniqueId;

  /**
   * Spelled as the view id R.id.tvUniquedIdText mapped in FragmentSurveyDetailsBindingImpl. The
   * view reaches this field by constructor position, not by name.
   */
  @NonNull
  public final CustomPVTextView tvUniquedIdText;

  @NonNull
  public final CustomPVTextView tvVillage;

  @NonNull
  public final CustomPVTextView tvVillageText;

  /**
   * The parameter order is fixed and must match the call in FragmentSurveyDetailsBindingImpl,
   * which casts one mapped slot to each declared type. That call passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected FragmentSurveyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advancedSurveyText, CustomRecyclerView rvGallery,
      LinearLayout standardSurveyContainer, CustomPVTextView tvAccuracy,
      CustomPVTextView tvAccuracyText, CustomPVTextView tvAltitude, CustomPVTextView tvAltitudeText,
      CustomPVTextView tvArea, CustomPVTextView tvAreaText, CustomPVTextView tvComments,
      CustomPVTextView tvCommentsText, CustomPVTextView tvControlOperation,
      CustomPVTextView tvControlOperationText, CustomPVTextView tvCountry,
      CustomPVTextView tvCountryText, CustomPVTextView tvCreatedBy, CustomPVTextView tvCreatedByText,
      CustomPVTextView tvHopperInstar, CustomPVTextView tvHopperInstarText, CustomPVTextView tvLat,
      CustomPVTextView tvLatText, CustomPVTextView tvLng, CustomPVTextView tvLngText,
      CustomPVTextView tvLocustType, CustomPVTextView tvLocustTypeText,
      CustomPVTextView tvSurveyDate, CustomPVTextView tvSurveyDateText,
      CustomPVTextView tvUniqueId, CustomPVTextView tvUniquedIdText, CustomPVTextView tvVillage,
      CustomPVTextView tvVillageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedSurveyText = advancedSurveyText;
    this.rvGallery = rvGallery;
    this.standardSurveyContainer = standardSurveyContainer;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyText = tvAccuracyText;
    this.tvAltitude = tvAltitude;
    this.tvAltitudeText = tvAltitudeText;
    this.tvArea = tvArea;
    this.tvAreaText = tvAreaText;
    this.tvComments = tvComments;
    this.tvCommentsText = tvCommentsText;
    this.tvControlOperation = tvControlOperation;
    this.tvControlOperationText = tvControlOperationText;
    this.tvCountry = tvCountry;
    this.tvCountryText = tvCountryText;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedByText = tvCreatedByText;
    this.tvHopperInstar = tvHopperInstar;
    this.tvHopperInstarText = tvHopperInstarText;
    this.tvLat = tvLat;
    this.tvLatText = tvLatText;
    this.tvLng = tvLng;
    this.tvLngText = tvLngText;
    this.tvLocustType = tvLocustType;
    this.tvLocustTypeText = tvLocustTypeText;
    this.tvSurveyDate = tvSurveyDate;
    this.tvSurveyDateText = tvSurveyDateText;
    this.tvUniqueId = tvUniqueId;
    this.tvUniquedIdText = tvUniquedIdText;
    this.tvVillage = tvVillage;
    this.tvVillageText = tvVillageText;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToRoot is true the
   * inflated tree is added to root; otherwise root only supplies layout parameters for the top
   * view.
   */
  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_survey_details and returns the binding the
    // library creates for it, typed as this class.
    return ViewDataBinding.<FragmentSurveyDetailsBinding>inflateInternal(inflater, R.layout.fragment_survey_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the top view gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false as root and attachToRoot, the same inflation the one-argument overload
    // reaches.
    return ViewDataBinding.<FragmentSurveyDetailsBinding>inflateInternal(inflater, R.layout.fragment_survey_details, null, false, component);
  }

  public static FragmentSurveyDetailsBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSurveyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view before the result is
    // cast to this type.
    return (FragmentSurveyDetailsBinding)bind(component, view, R.layout.fragment_survey_details);
  }
}
