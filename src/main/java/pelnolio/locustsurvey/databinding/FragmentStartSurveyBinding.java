/*
 * Gives typed access to the 28 views of the fragment_start_survey layout. These are CustomButtons,
 * AppCompatEditTexts, HintLabelViews, AppCompatImageViews, a LocustTypePicker, two RadioButtons
 * with a RadioGroup, two RelativeLayouts, a CustomRecyclerView and several CustomPVTextViews. The
 * static factories send R.layout.fragment_start_survey to ViewDataBinding's inflate or bind
 * helpers. The subclass those helpers build fills every field through the protected constructor.
 * Each field is final and set once, so code holding the binding reads views directly instead of
 * looking them up by id.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.createsurvey.LocustTypePicker;
import pelnolio.locustsurvey.views.CustomButton;
import pelnolio.locustsurvey.views.CustomPVTextView;
import pelnolio.locustsurvey.views.CustomRecyclerView;
import pelnolio.locustsurvey.views.HintLabelView;

public abstract class FragmentStartSurveyBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAddGpsLocation;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomButton btnUpload;

  /**
   * etAccuracy, etAltitude, etLatitude and etLongitude share the et prefix with the edit-text
   * fields but are typed as HintLabelView. Code reading them must use that type's members, not
   * AppCompatEditText's.
   */
  @NonNull
  public final HintLabelView etAccuracy;

  @NonNull
  public final HintLabelView etAltitude;

  @NonNull
  public final AppCompatEditText etArea;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final HintLabelView etLatitude;

  @NonNull
  public final AppCompatEditText etLocation;

  /**
   * Typed as CustomPVTextView, not as an edit text, despite the et prefix.
   */
  @NonNull
  public final CustomPVTextView etLocustDate;

  @NonNull
  public final HintLabelView etLongitude;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final LocustTypePicker locustTypePicker;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgYesNo;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlHopperInstar;

  @NonNull
  public final CustomRecyclerView rvGallery;

  @NonNull
  public final CustomPVTextView tvArea;

  @NonNull
  public final CustomPVTextView tvCountry;

  @NonNull
  public final CustomPVTextView tvHopperInstar;

  @NonNull
  public final CustomPVTextView tvInformation;

  @NonNull
  public final CustomPVTextView tvLocation;

  @NonNull
  public final CustomPVTextView tvLocustDate;

  @NonNull
  public final CustomPVTextView tvTreated;

  @NonNull
  public final CustomPVTextView tvTreatedHint;

  /**
   * The 28 view parameters are sorted by field name in character-code order. That is why iv1 and
   * iv3 precede locustTypePicker, and rbNo precedes rbYes. A subclass must supply each view in
   * exactly its slot. Two same-typed arguments swapped, such as tvArea and tvCountry, would
   * compile yet bind the wrong views.
   */
  protected FragmentStartSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnAddGpsLocation, CustomButton btnSubmit, CustomButton btnUpload,
      HintLabelView etAccuracy, HintLabelView etAltitude, AppCompatEditText etArea,
      AppCompatEditText etComment, HintLabelView etLatitude, AppCompatEditText etLocation,
      CustomPVTextView etLocustDate, HintLabelView etLongitude, AppCompatImageView iv1,
      AppCompatImageView iv3, LocustTypePicker locustTypePicker, RadioButton rbNo, RadioButton rbYes,
      RadioGroup rgYesNo, RelativeLayout rlCountry, RelativeLayout rlHopperInstar,
      CustomRecyclerView rvGallery, CustomPVTextView tvArea, CustomPVTextView tvCountry,
      CustomPVTextView tvHopperInstar, CustomPVTextView tvInformation, CustomPVTextView tvLocation,
      CustomPVTextView tvLocustDate, CustomPVTextView tvTreated, CustomPVTextView tvTreatedHint) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGpsLocation = btnAddGpsLocation;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.etAccuracy = etAccuracy;
    this.etAltitude = etAltitude;
    this.etArea = etArea;
    this.etComment = etComment;
    this.etLatitude = etLatitude;
    this.etLocation = etLocation;
    this.etLocustDate = etLocustDate;
    this.etLongitude = etLongitude;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.locustTypePicker = locustTypePicker;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgYesNo = rgYesNo;
    this.rlCountry = rlCountry;
    this.rlHopperInstar = rlHopperInstar;
    this.rvGallery = rvGallery;
    this.tvArea = tvArea;
    this.tvCountry = tvCountry;
    this.tvHopperInstar = tvHopperInstar;
    this.tvInformation = tvInformation;
    this.tvLocation = tvLocation;
    this.tvLocustDate = tvLocustDate;
    this.tvTreated = tvTreated;
    this.tvTreatedHint = tvTreatedHint;
  }

  @NonNull
  public static FragmentStartSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended container as root so its layout parameters apply to the inflated view.
    // attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // getRoot on the returned binding is the inflated layout's own root, not the root argument,
    // even when attachToRoot is true.
    return (FragmentStartSurveyBinding)ViewDataBinding.<FragmentStartSurveyBinding>inflateInternal(inflater, R.layout.fragment_start_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed on to the library helpers for binding adapters that need an
    // instance; null is accepted.
    return (FragmentStartSurveyBinding)ViewDataBinding.<FragmentStartSurveyBinding>inflateInternal(inflater, R.layout.fragment_start_survey, null, false, component);
  }

  public static FragmentStartSurveyBinding bind(@NonNull View view) {
    // For a layout inflated elsewhere, such as by setContentView or a plain LayoutInflater call.
    // The view must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentStartSurveyBinding)bind(component, view, R.layout.fragment_start_survey);
  }
}
