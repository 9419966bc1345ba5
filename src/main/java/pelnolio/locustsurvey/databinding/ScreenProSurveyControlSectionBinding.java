/*
 * Holds typed references to the views of the control section layout. It also offers factories that
 * either inflate that layout or attach to a view already inflated from it. Every view field is
 * public and final and is set once by the protected constructor, which a concrete subclass calls
 * with the views it found. On the survey screen this binding sits in included slot 4 and is driven
 * by the screen's binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and those hand the layout
 * resource to ViewDataBinding.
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
import pelnolio.locustsurvey.views.BindableButtonCollection;
import pelnolio.locustsurvey.views.BindableNumberEditText;
import pelnolio.locustsurvey.views.LabeledSlider;

public abstract class ScreenProSurveyControlSectionBinding extends ViewDataBinding {
  @NonNull
  public final BindableNumberEditText applicationRate;

  @NonNull
  public final TextView applicationRateLabel;

  @NonNull
  public final BindableButtonCollection applicationRateUnit;

  @NonNull
  public final TextView applicationRateUnitLabel;

  @NonNull
  public final BindableButtonCollection applicationType;

  @NonNull
  public final TextView applicationTypeLabel;

  @NonNull
  public final BindableNumberEditText concentration;

  @NonNull
  public final TextView concentrationLabel;

  @NonNull
  public final BindableButtonCollection concentrationUnit;

  @NonNull
  public final TextView concentrationUnitLabel;

  @NonNull
  public final LinearLayout controlContainer;

  @NonNull
  public final BindableButtonCollection formulation;

  @NonNull
  public final TextView formulationLabel;

  @NonNull
  public final BindableButtonCollection method;

  @NonNull
  public final TextView methodLabel;

  @NonNull
  public final LabeledSlider mortalityRate;

  @NonNull
  public final BindableButtonCollection pesticideName;

  @NonNull
  public final TextView pesticideNameLabel;

  @NonNull
  public final BindableButtonCollection phytotoxicity;

  @NonNull
  public final BindableNumberEditText protectedAmount;

  @NonNull
  public final BindableNumberEditText quantityUsed;

  @NonNull
  public final TextView quantityUsedLabel;

  @NonNull
  public final BindableButtonCollection quantityUsedUnit;

  @NonNull
  public final TextView quantityUsedUnitLabel;

  @NonNull
  public final LabeledSlider timeAfterTreatment;

  @NonNull
  public final BindableNumberEditText treated;

  @NonNull
  public final TextView treatedLabel;

  @NonNull
  public final LabeledSlider treatmentDuration;

  @NonNull
  public final TextView treatmentDurationLabel;

  @NonNull
  public final BindableButtonCollection zootoxicity;

  /**
   * _localFieldCount goes to the base class as the number of observed fields the subclass tracks.
   * The other arguments are stored exactly as given, so a subclass must pass views in this
   * parameter order.
   */
  protected ScreenProSurveyControlSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindableNumberEditText applicationRate,
      TextView applicationRateLabel, BindableButtonCollection applicationRateUnit,
      TextView applicationRateUnitLabel, BindableButtonCollection applicationType,
      TextView applicationTypeLabel, BindableNumberEditText concentration,
      TextView concentrationLabel, BindableButtonCollection concentrationUnit,
      TextView concentrationUnitLabel, LinearLayout controlContainer,
      BindableButtonCollection formulation, TextView formulationLabel,
      BindableButtonCollection method, TextView methodLabel, LabeledSlider mortalityRate,
      BindableButtonCollection pesticideName, TextView pesticideNameLabel,
      BindableButtonCollection phytotoxicity, BindableNumberEditText protectedAmount,
      BindableNumberEditText quantityUsed, TextView quantityUsedLabel,
      BindableButtonCollection quantityUsedUnit, TextView quantityUsedUnitLabel,
      LabeledSlider timeAfterTreatment, BindableNumberEditText treated, TextView treatedLabel,
      LabeledSlider treatmentDuration, TextView treatmentDurationLabel,
      BindableButtonCollection zootoxicity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationRate = applicationRate;
    this.applicationRateLabel = applicationRateLabel;
    this.applicationRateUnit = applicationRateUnit;
    this.applicationRateUnitLabel = applicationRateUnitLabel;
    this.applicationType = applicationType;
    this.applicationTypeLabel = applicationTypeLabel;
    this.concentration = concentration;
    this.concentrationLabel = concentrationLabel;
    this.concentrationUnit = concentrationUnit;
    this.concentrationUnitLabel = concentrationUnitLabel;
    this.controlContainer = controlContainer;
    this.formulation = formulation;
    this.formulationLabel = formulationLabel;
    this.method = method;
    this.methodLabel = methodLabel;
    this.mortalityRate = mortalityRate;
    this.pesticideName = pesticideName;
    this.pesticideNameLabel = pesticideNameLabel;
    this.phytotoxicity = phytotoxicity;
    this.protectedAmount = protectedAmount;
    this.quantityUsed = quantityUsed;
    this.quantityUsedLabel = quantityUsedLabel;
    this.quantityUsedUnit = quantityUsedUnit;
    this.quantityUsedUnitLabel = quantityUsedUnitLabel;
    this.timeAfterTreatment = timeAfterTreatment;
    this.treated = treated;
    this.treatedLabel = treatedLabel;
    this.treatmentDuration = treatmentDuration;
    this.treatmentDurationLabel = treatmentDurationLabel;
    this.zootoxicity = zootoxicity;
  }

  /**
   * Inflates the control section layout. When attachToRoot is true the new views are added to
   * root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ScreenProSurveyControlSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenProSurveyControlSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.screen_pro_survey_control_section with the given component
    // and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ScreenProSurveyControlSectionBinding>inflateInternal(inflater, R.layout.screen_pro_survey_control_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so no parent layout
   * parameters are applied.
   */
  @NonNull
  public static ScreenProSurveyControlSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenProSurveyControlSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenProSurveyControlSectionBinding>inflateInternal(inflater, R.layout.screen_pro_survey_control_section, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ScreenProSurveyControlSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenProSurveyControlSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind gets this layout's id. The cast assumes the view really came from
    // screen_pro_survey_control_section.
    return (ScreenProSurveyControlSectionBinding)bind(component, view, R.layout.screen_pro_survey_control_section);
  }
}
