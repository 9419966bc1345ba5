/*
 * Typed holder for the views of the bands section layout: each view is exposed as a public final
 * field, and static factories either inflate the layout resource or bind a view that is already
 * inflated. Each factory without a component argument passes DataBindingUtil's default component
 * to the deprecated overload that takes one, which hands this layout's id to ViewDataBinding's
 * inflateInternal or bind. The abstract constructor only stores the views it is given, so a
 * concrete subclass must find them and pass them in the declared order. Label TextViews sit beside
 * button collections and min, average and max number fields for density and size.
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

/**
 * Abstract, so the factories below return whatever concrete binding the data binding library
 * builds for this layout, typed as this class.
 */
public abstract class ScreenProSurveyBandsSectionBinding extends ViewDataBinding {
  @NonNull
  public final BindableButtonCollection bandsActivity;

  @NonNull
  public final BindableButtonCollection bandsColor;

  @NonNull
  public final TextView bandsColorLabel;

  /**
   * Root of the layout rather than one of the inputs; the Impl subclass passes array slot 0 here.
   */
  @NonNull
  public final LinearLayout bandsContainer;

  @NonNull
  public final BindableButtonCollection bandsDensity;

  @NonNull
  public final BindableNumberEditText bandsDensityAverage;

  @NonNull
  public final TextView bandsDensityLabel;

  @NonNull
  public final BindableNumberEditText bandsDensityMax;

  @NonNull
  public final BindableNumberEditText bandsDensityMin;

  @NonNull
  public final TextView bandsDensityMinmaxLabel;

  @NonNull
  public final BindableNumberEditText bandsDistanceBetween;

  @NonNull
  public final BindableButtonCollection bandsDominant;

  @NonNull
  public final TextView bandsDominantLabel;

  @NonNull
  public final BindableNumberEditText bandsNumber;

  @NonNull
  public final BindableButtonCollection bandsSize;

  @NonNull
  public final BindableNumberEditText bandsSizeAverage;

  @NonNull
  public final TextView bandsSizeLabel;

  @NonNull
  public final BindableNumberEditText bandsSizeMax;

  @NonNull
  public final BindableNumberEditText bandsSizeMin;

  @NonNull
  public final TextView bandsSizeMinmaxLabel;

  @NonNull
  public final BindableButtonCollection bandsStage;

  @NonNull
  public final TextView bandsStageLabel;

  /**
   * Several parameters share a type, so swapping two of them would still compile but wire a field
   * to the wrong view; the order must match the field list. _localFieldCount is the number of
   * observable fields the subclass tracks, and it goes to ViewDataBinding with the component
   * unchanged.
   */
  protected ScreenProSurveyBandsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindableButtonCollection bandsActivity,
      BindableButtonCollection bandsColor, TextView bandsColorLabel, LinearLayout bandsContainer,
      BindableButtonCollection bandsDensity, BindableNumberEditText bandsDensityAverage,
      TextView bandsDensityLabel, BindableNumberEditText bandsDensityMax,
      BindableNumberEditText bandsDensityMin, TextView bandsDensityMinmaxLabel,
      BindableNumberEditText bandsDistanceBetween, BindableButtonCollection bandsDominant,
      TextView bandsDominantLabel, BindableNumberEditText bandsNumber,
      BindableButtonCollection bandsSize, BindableNumberEditText bandsSizeAverage,
      TextView bandsSizeLabel, BindableNumberEditText bandsSizeMax,
      BindableNumberEditText bandsSizeMin, TextView bandsSizeMinmaxLabel,
      BindableButtonCollection bandsStage, TextView bandsStageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bandsActivity = bandsActivity;
    this.bandsColor = bandsColor;
    this.bandsColorLabel = bandsColorLabel;
    this.bandsContainer = bandsContainer;
    this.bandsDensity = bandsDensity;
    this.bandsDensityAverage = bandsDensityAverage;
    this.bandsDensityLabel = bandsDensityLabel;
    this.bandsDensityMax = bandsDensityMax;
    this.bandsDensityMin = bandsDensityMin;
    this.bandsDensityMinmaxLabel = bandsDensityMinmaxLabel;
    this.bandsDistanceBetween = bandsDistanceBetween;
    this.bandsDominant = bandsDominant;
    this.bandsDominantLabel = bandsDominantLabel;
    this.bandsNumber = bandsNumber;
    this.bandsSize = bandsSize;
    this.bandsSizeAverage = bandsSizeAverage;
    this.bandsSizeLabel = bandsSizeLabel;
    this.bandsSizeMax = bandsSizeMax;
    this.bandsSizeMin = bandsSizeMin;
    this.bandsSizeMinmaxLabel = bandsSizeMinmaxLabel;
    this.bandsStage = bandsStage;
    this.bandsStageLabel = bandsStageLabel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with a null root nothing is
   * attached and no layout params come from a parent.
   */
  @NonNull
  public static ScreenProSurveyBandsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at the time of the call, so changing
    // it later does not affect bindings already created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate that takes a parent ends here; component is the DataBindingComponent given to
   * binding adapters and may be null.
   */
  @NonNull
  @Deprecated
  public static ScreenProSurveyBandsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenProSurveyBandsSectionBinding>inflateInternal(inflater, R.layout.screen_pro_survey_bands_section, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenProSurveyBandsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenProSurveyBandsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached; the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ScreenProSurveyBandsSectionBinding>inflateInternal(inflater, R.layout.screen_pro_survey_bands_section, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated screen_pro_survey_bands_section layout; the
   * layout id passed on tells the library which binding to build for it.
   */
  @NonNull
  public static ScreenProSurveyBandsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenProSurveyBandsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScreenProSurveyBandsSectionBinding)bind(component, view, R.layout.screen_pro_survey_bands_section);
  }
}
