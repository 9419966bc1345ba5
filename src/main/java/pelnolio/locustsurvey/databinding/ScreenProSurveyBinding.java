/*
 * Exposes every view of the pro survey screen as a typed field, so screen code reads and changes
 * the form without looking views up by id. Instances come from the static inflate overloads, which
 * build the screen_pro_survey layout, or from bind, which wraps a view tree that is already
 * inflated. Both routes end in the protected constructor, which stores each view once in a final
 * field. Four sections (bands, control, hoppers, safety) are held as nested bindings instead of
 * flat views. The class sets no listeners and holds no survey values, so all behaviour is attached
 * by the code that holds the binding.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.switchmaterial.SwitchMaterial;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.BindableBearingPicker;
import pelnolio.locustsurvey.views.BindableButtonCollection;
import pelnolio.locustsurvey.views.BindableNumberEditText;
import pelnolio.locustsurvey.views.CustomButton;
import pelnolio.locustsurvey.views.CustomRecyclerView;
import pelnolio.locustsurvey.views.LabeledRangeSlider;
import pelnolio.locustsurvey.views.LabeledSlider;

/**
 * Abstract, so callers get instances only through inflate or bind and never call the constructor.
 * Every public field is final and set exactly once in the constructor, so a reference read after
 * construction stays valid for the life of the binding.
 */
public abstract class ScreenProSurveyBinding extends ViewDataBinding {
  /**
   * The TextViews named accuracy, altitude, position and datetime have no editing type, so they
   * are filled by other code and only shown to the user here.
   */
  @NonNull
  public final TextView accuracy;

  @NonNull
  public final BindableButtonCollection adultsAppearance;

  /**
   * Each "...Label" TextView is a separate field from the control it sits near, so a caption can
   * be hidden or restyled without touching its input.
   */
  @NonNull
  public final TextView adultsAppearanceLabel;

  @NonNull
  public final BindableButtonCollection adultsBehavior;

  @NonNull
  public final TextView adultsBehaviorLabel;

  @NonNull
  public final BindableButtonCollection adultsBreeding;

  @NonNull
  public final BindableButtonCollection adultsColor;

  @NonNull
  public final TextView adultsColorLabel;

  /**
   * adultsContainer and swarmsContainer are LinearLayouts holding their groups, so one visibility
   * change on the container reaches every child view at once.
   */
  @NonNull
  public final LinearLayout adultsContainer;

  @NonNull
  public final BindableButtonCollection adultsDensity;

  @NonNull
  public final TextView adultsDensityLabel;

  @NonNull
  public final BindableButtonCollection adultsDominantStage;

  @NonNull
  public final TextView adultsDominantStageLabel;

  /**
   * adultsNumber, adultsTransectLength, adultsTransectWidth and swarmSize share the
   * BindableNumberEditText type, so they take numeric input through the same widget.
   */
  @NonNull
  public final BindableNumberEditText adultsNumber;

  /**
   * adultsPerHa is a plain TextView, not an input, so whatever it shows has to be written into it
   * by other code.
   */
  @NonNull
  public final TextView adultsPerHa;

  @NonNull
  public final SwitchMaterial adultsPresent;

  @NonNull
  public final TextView adultsPresentLabel;

  @NonNull
  public final BindableButtonCollection adultsStage;

  @NonNull
  public final TextView adultsStageLabel;

  @NonNull
  public final BindableNumberEditText adultsTransectLength;

  @NonNull
  public final BindableNumberEditText adultsTransectWidth;

  @NonNull
  public final TextView altitude;

  @NonNull
  public final LabeledSlider annualCoverPercent;

  @NonNull
  public final LabeledSlider annualDevelopment;

  @NonNull
  public final LabeledSlider annualDryingPercent;

  /**
   * The three annual and three perennial spinners each pair with an ImageView ending in "Clear".
   * Nothing here links a spinner to its image, so any clearing on tap must be wired by the screen
   * code.
   */
  @NonNull
  public final SmartMaterialSpinner annualVegetation1;

  @NonNull
  public final ImageView annualVegetation1Clear;

  @NonNull
  public final SmartMaterialSpinner annualVegetation2;

  @NonNull
  public final ImageView annualVegetation2Clear;

  @NonNull
  public final SmartMaterialSpinner annualVegetation3;

  @NonNull
  public final ImageView annualVegetation3Clear;

  @NonNull
  public final BindableButtonCollection annualVegetationState;

  /**
   * bands, control, hoppers and safety hold whole section bindings, not views. A section's widgets
   * are reached one level down, as bands.someField, and keep their own field set apart from this
   * class.
   */
  @NonNull
  public final ScreenProSurveyBandsSectionBinding bands;

  @NonNull
  public final SwitchMaterial bandsPresent;

  @NonNull
  public final TextView bandsPresentLabel;

  /**
   * btnDebug and debugText are ordinary members with nothing here that hides them, so keeping them
   * out of normal use depends on the screen code or the layout.
   */
  @NonNull
  public final CustomButton btnDebug;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomButton btnUpload;

  @NonNull
  public final EditText comments;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScreenProSurveyControlSectionBinding control;

  @NonNull
  public final TextView controlLabel;

  @NonNull
  public final SwitchMaterial controlUndertaken;

  /**
   * coordinateA through coordinateD line up with the four saveCoordinate buttons by letter only.
   * The pairing is a naming rule that the screen code has to keep.
   */
  @NonNull
  public final TextView coordinateA;

  @NonNull
  public final TextView coordinateB;

  @NonNull
  public final TextView coordinateC;

  @NonNull
  public final TextView coordinateD;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView debugText;

  @NonNull
  public final ScreenProSurveyHoppersSectionBinding hoppers;

  @NonNull
  public final SwitchMaterial hoppersPresent;

  @NonNull
  public final TextView hoppersPresentLabel;

  @NonNull
  public final TextView lastRain;

  @NonNull
  public final BindableButtonCollection lastRainAmount;

  /**
   * lastRainAmount, a button collection, and lastRainAmountMillimeters, a slider, are two separate
   * widgets for rain amount, and both stay reachable at the same time.
   */
  @NonNull
  public final LabeledSlider lastRainAmountMillimeters;

  @NonNull
  public final EditText location;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final SwitchMaterial locustsPresent;

  @NonNull
  public final LabeledSlider perennialCoverPercent;

  @NonNull
  public final LabeledSlider perennialDryingPercent;

  @NonNull
  public final LabeledSlider perennialGreeningPercent;

  @NonNull
  public final SmartMaterialSpinner perennialVegetation1;

  @NonNull
  public final ImageView perennialVegetation1Clear;

  @NonNull
  public final SmartMaterialSpinner perennialVegetation2;

  @NonNull
  public final ImageView perennialVegetation2Clear;

  @NonNull
  public final SmartMaterialSpinner perennialVegetation3;

  @NonNull
  public final ImageView perennialVegetation3Clear;

  @NonNull
  public final BindableButtonCollection perennialVegetationState;

  @NonNull
  public final TextView position;

  @NonNull
  public final CustomRecyclerView rvGallery;

  @NonNull
  public final ScreenProSurveySafetySectionBinding safety;

  @NonNull
  public final TextView safetyLabel;

  @NonNull
  public final Button saveCoordinateA;

  @NonNull
  public final Button saveCoordinateB;

  @NonNull
  public final Button saveCoordinateC;

  @NonNull
  public final Button saveCoordinateD;

  /**
   * scroller is the ScrollView around the form, useful when code must scroll a given field into
   * view.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final Button setLastRain;

  @NonNull
  public final BindableButtonCollection soilMoisture;

  @NonNull
  public final TextView soilMoistureLabel;

  /**
   * Note the casing: the slider is soilMoistureMinMax but its caption is soilMoistureMinmaxLabel.
   * Code that refers to these fields must use each spelling exactly as written.
   */
  @NonNull
  public final LabeledRangeSlider soilMoistureMinMax;

  @NonNull
  public final TextView soilMoistureMinmaxLabel;

  @NonNull
  public final BindableButtonCollection soilType;

  @NonNull
  public final SmartMaterialSpinner surveyedArea;

  @NonNull
  public final TextView surveyedAreaLabel;

  @NonNull
  public final BindableButtonCollection swarmActivity;

  @NonNull
  public final TextView swarmActivityLabel;

  @NonNull
  public final BindableButtonCollection swarmBreeding;

  @NonNull
  public final BindableButtonCollection swarmCohesion;

  @NonNull
  public final BindableButtonCollection swarmColor;

  @NonNull
  public final TextView swarmColorLabel;

  @NonNull
  public final BindableButtonCollection swarmDensity;

  @NonNull
  public final TextView swarmDensityLabel;

  /**
   * swarmDensityRange and soilMoistureMinMax are the only LabeledRangeSlider fields; the other
   * sliders use the single-value LabeledSlider type.
   */
  @NonNull
  public final LabeledRangeSlider swarmDensityRange;

  @NonNull
  public final LabeledSlider swarmFlyingDuration;

  /**
   * swarmFlyingFrom, swarmFlyingTo and windComingFrom are the three bearing pickers on the screen.
   */
  @NonNull
  public final BindableBearingPicker swarmFlyingFrom;

  @NonNull
  public final BindableButtonCollection swarmFlyingHeight;

  @NonNull
  public final BindableBearingPicker swarmFlyingTo;

  @NonNull
  public final BindableButtonCollection swarmShape;

  @NonNull
  public final BindableNumberEditText swarmSize;

  @NonNull
  public final TextView swarmSizeLabel;

  @NonNull
  public final BindableButtonCollection swarmSizeUnit;

  @NonNull
  public final TextView swarmSizeUnitLabel;

  @NonNull
  public final BindableButtonCollection swarmStage;

  @NonNull
  public final BindableButtonCollection swarmStageDominant;

  @NonNull
  public final TextView swarmStageDominantLabel;

  @NonNull
  public final TextView swarmStageLabel;

  @NonNull
  public final LinearLayout swarmsContainer;

  @NonNull
  public final SwitchMaterial swarmsPresent;

  @NonNull
  public final TextView swarmsPresentLabel;

  @NonNull
  public final LabeledSlider temperature;

  @NonNull
  public final BindableButtonCollection topographyAll;

  @NonNull
  public final TextView topographyAllLabel;

  @NonNull
  public final SmartMaterialSpinner treatedArea;

  @NonNull
  public final TextView treatedAreaLabel;

  @NonNull
  public final BindableButtonCollection vegetationDensity;

  @NonNull
  public final TextView vegetationDensityLabel;

  @NonNull
  public final BindableButtonCollection vegetationState;

  @NonNull
  public final TextView vegetationStateLabel;

  @NonNull
  public final BindableBearingPicker windComingFrom;

  @NonNull
  public final LabeledSlider windSpeed;

  /**
   * Arguments arrive in alphabetical order of field name, and dozens of them share a type such as
   * TextView or BindableButtonCollection. Two same-typed arguments swapped by a caller would still
   * compile and would quietly bind the wrong view, so the order must be kept exactly when fields
   * are added or removed.
   */
  protected ScreenProSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accuracy, BindableButtonCollection adultsAppearance, TextView adultsAppearanceLabel,
      BindableButtonCollection adultsBehavior, TextView adultsBehaviorLabel,
      BindableButtonCollection adultsBreeding, BindableButtonCollection adultsColor,
      TextView adultsColorLabel, LinearLayout adultsContainer,
      BindableButtonCollection adultsDensity, TextView adultsDensityLabel,
      BindableButtonCollection adultsDominantStage, TextView adultsDominantStageLabel,
      BindableNumberEditText adultsNumber, TextView adultsPerHa, SwitchMaterial adultsPresent,
      TextView adultsPresentLabel, BindableButtonCollection adultsStage, TextView adultsStageLabel,
      BindableNumberEditText adultsTransectLength, BindableNumberEditText adultsTransectWidth,
      TextView altitude, LabeledSlider annualCoverPercent, LabeledSlider annualDevelopment,
      LabeledSlider annualDryingPercent, SmartMaterialSpinner annualVegetation1,
      ImageView annualVegetation1Clear, SmartMaterialSpinner annualVegetation2,
      ImageView annualVegetation2Clear, SmartMaterialSpinner annualVegetation3,
      ImageView annualVegetation3Clear, BindableButtonCollection annualVegetationState,
      ScreenProSurveyBandsSectionBinding bands, SwitchMaterial bandsPresent,
      TextView bandsPresentLabel, CustomButton btnDebug, CustomButton btnSubmit,
      CustomButton btnUpload, EditText comments, LinearLayout container,
      ScreenProSurveyControlSectionBinding control, TextView controlLabel,
      SwitchMaterial controlUndertaken, TextView coordinateA, TextView coordinateB,
      TextView coordinateC, TextView coordinateD, TextView datetime, TextView debugText,
      ScreenProSurveyHoppersSectionBinding hoppers, SwitchMaterial hoppersPresent,
      TextView hoppersPresentLabel, TextView lastRain, BindableButtonCollection lastRainAmount,
      LabeledSlider lastRainAmountMillimeters, EditText location, TextView locationLabel,
      SwitchMaterial locustsPresent, LabeledSlider perennialCoverPercent,
      LabeledSlider perennialDryingPercent, LabeledSlider perennialGreeningPercent,
      SmartMaterialSpinner perennialVegetation1, ImageView perennialVegetation1Clear,
      SmartMaterialSpinner perennialVegetation2, ImageView perennialVegetation2Clear,
      SmartMaterialSpinner perennialVegetation3, ImageView perennialVegetation3Clear,
      BindableButtonCollection perennialVegetationState, TextView position,
      CustomRecyclerView rvGallery, ScreenProSurveySafetySectionBinding safety, TextView safetyLabel,
      Button saveCoordinateA, Button saveCoordinateB, Button saveCoordinateC,
      Button saveCoordinateD, ScrollView scroller, Button setLastRain,
      BindableButtonCollection soilMoisture, TextView soilMoistureLabel,
      LabeledRangeSlider soilMoistureMinMax, TextView soilMoistureMinmaxLabel,
      BindableButtonCollection soilType, SmartMaterialSpinner surveyedArea,
      TextView surveyedAreaLabel, BindableButtonCollection swarmActivity,
      TextView swarmActivityLabel, BindableButtonCollection swarmBreeding,
      BindableButtonCollection swarmCohesion, BindableButtonCollection swarmColor,
      TextView swarmColorLabel, BindableButtonCollection swarmDensity,
      TextView swarmDensityLabel, LabeledRangeSlider swarmDensityRange,
      LabeledSlider swarmFlyingDuration, BindableBearingPicker swarmFlyingFrom,
      BindableButtonCollection swarmFlyingHeight, BindableBearingPicker swarmFlyingTo,
      BindableButtonCollection swarmShape, BindableNumberEditText swarmSize,
      TextView swarmSizeLabel, BindableButtonCollection swarmSizeUnit,
      TextView swarmSizeUnitLabel, BindableButtonCollection swarmStage,
      BindableButtonCollection swarmStageDominant, TextView swarmStageDominantLabel,
      TextView swarmStageLabel, LinearLayout swarmsContainer, SwitchMaterial swarmsPresent,
      TextView swarmsPresentLabel, LabeledSlider temperature,
      BindableButtonCollection topographyAll, TextView topographyAllLabel,
      SmartMaterialSpinner treatedArea, TextView treatedAreaLabel,
      BindableButtonCollection vegetationDensity, TextView vegetationDensityLabel,
      BindableButtonCollection vegetationState, TextView vegetationStateLabel,
      BindableBearingPicker windComingFrom, LabeledSlider windSpeed) {
    // Java requires the superclass constructor to run first. _localFieldCount tells
    // ViewDataBinding how many observable local fields it must track for this layout, and _root
    // becomes the view that getRoot returns.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on each argument is stored unchanged. Nothing is checked for null here, so the
    // @NonNull promise on the fields depends on the caller passing real views.
    this.accuracy = accuracy;
    this.adultsAppearance = adultsAppearance;
    this.adultsAppearanceLabel = adultsAppearanceLabel;
    this.adultsBehavior = adultsBehavior;
    this.adultsBehaviorLabel = adultsBehaviorLabel;
    this.adultsBreeding = adultsBreeding;
    this.adultsColor = adultsColor;
    this.adultsColorLabel = adultsColorLabel;
    this.adultsContainer = adultsContainer;
    this.adultsDensity = adultsDensity;
    this.adultsDensityLabel = adultsDensityLabel;
    this.adultsDominantStage = adultsDominantStage;
    this.adultsDominantStageLabel = adultsDominantStageLabel;
    this.adultsNumber = adultsNumber;
    this.adultsPerHa = adultsPerHa;
    this.adultsPresent = adultsPresent;
    this.adultsPresentLabel = adultsPresentLabel;
    this.adultsStage = adultsStage;
    this.adultsStageLabel = adultsStageLabel;
    this.adultsTransectLength = adultsTransectLength;
    this.adultsTransectWidth = adultsTransectWidth;
    this.altitude = altitude;
    this.annualCoverPercent = annualCoverPercent;
    this.annualDevelopment = annualDevelopment;
    this.annualDryingPercent = annualDryingPercent;
    this.annualVegetation1 = annualVegetation1;
    this.annualVegetation1Clear = annualVegetation1Clear;
    this.annualVegetation2 = annualVegetation2;
    this.annualVegetation2Clear = annualVegetation2Clear;
    this.annualVegetation3 = annualVegetation3;
    this.annualVegetation3Clear = annualVegetation3Clear;
    this.annualVegetationState = annualVegetationState;
    this.bands = bands;
    this.bandsPresent = bandsPresent;
    this.bandsPresentLabel = bandsPresentLabel;
    this.btnDebug = btnDebug;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.comments = comments;
    this.container = container;
    this.control = control;
    this.controlLabel = controlLabel;
    this.controlUndertaken = controlUndertaken;
    this.coordinateA = coordinateA;
    this.coordinateB = coordinateB;
    this.coordinateC = coordinateC;
    this.coordinateD = coordinateD;
    this.datetime = datetime;
    this.debugText = debugText;
    this.hoppers = hoppers;
    this.hoppersPresent = hoppersPresent;
    this.hoppersPresentLabel = hoppersPresentLabel;
    this.lastRain = lastRain;
    this.lastRainAmount = lastRainAmount;
    this.lastRainAmountMillimeters = lastRainAmountMillimeters;
    this.location = location;
    this.locationLabel = locationLabel;
    this.locustsPresent = locustsPresent;
    this.perennialCoverPercent = perennialCoverPercent;
    this.perennialDryingPercent = perennialDryingPercent;
    this.perennialGreeningPercent = perennialGreeningPercent;
    this.perennialVegetation1 = perennialVegetation1;
    this.perennialVegetation1Clear = perennialVegetation1Clear;
    this.perennialVegetation2 = perennialVegetation2;
    this.perennialVegetation2Clear = perennialVegetation2Clear;
    this.perennialVegetation3 = perennialVegetation3;
    this.perennialVegetation3Clear = perennialVegetation3Clear;
    this.perennialVegetationState = perennialVegetationState;
    this.position = position;
    this.rvGallery = rvGallery;
    this.safety = safety;
    this.safetyLabel = safetyLabel;
    this.saveCoordinateA = saveCoordinateA;
    this.saveCoordinateB = saveCoordinateB;
    this.saveCoordinateC = saveCoordinateC;
    this.saveCoordinateD = saveCoordinateD;
    this.scroller = scroller;
    this.setLastRain = setLastRain;
    this.soilMoisture = soilMoisture;
    this.soilMoistureLabel = soilMoistureLabel;
    this.soilMoistureMinMax = soilMoistureMinMax;
    this.soilMoistureMinmaxLabel = soilMoistureMinmaxLabel;
    this.soilType = soilType;
    this.surveyedArea = surveyedArea;
    this.surveyedAreaLabel = surveyedAreaLabel;
    this.swarmActivity = swarmActivity;
    this.swarmActivityLabel = swarmActivityLabel;
    this.swarmBreeding = swarmBreeding;
    this.swarmCohesion = swarmCohesion;
    this.swarmColor = swarmColor;
    this.swarmColorLabel = swarmColorLabel;
    this.swarmDensity = swarmDensity;
    this.swarmDensityLabel = swarmDensityLabel;
    this.swarmDensityRange = swarmDensityRange;
    this.swarmFlyingDuration = swarmFlyingDuration;
    this.swarmFlyingFrom = swarmFlyingFrom;
    this.swarmFlyingHeight = swarmFlyingHeight;
    this.swarmFlyingTo = swarmFlyingTo;
    this.swarmShape = swarmShape;
    this.swarmSize = swarmSize;
    this.swarmSizeLabel = swarmSizeLabel;
    this.swarmSizeUnit = swarmSizeUnit;
    this.swarmSizeUnitLabel = swarmSizeUnitLabel;
    this.swarmStage = swarmStage;
    this.swarmStageDominant = swarmStageDominant;
    this.swarmStageDominantLabel = swarmStageDominantLabel;
    this.swarmStageLabel = swarmStageLabel;
    this.swarmsContainer = swarmsContainer;
    this.swarmsPresent = swarmsPresent;
    this.swarmsPresentLabel = swarmsPresentLabel;
    this.temperature = temperature;
    this.topographyAll = topographyAll;
    this.topographyAllLabel = topographyAllLabel;
    this.treatedArea = treatedArea;
    this.treatedAreaLabel = treatedAreaLabel;
    this.vegetationDensity = vegetationDensity;
    this.vegetationDensityLabel = vegetationDensityLabel;
    this.vegetationState = vegetationState;
    this.vegetationStateLabel = vegetationStateLabel;
    this.windComingFrom = windComingFrom;
    this.windSpeed = windSpeed;
  }

  /**
   * Common entry point: inflates the screen with the default binding component taken from
   * DataBindingUtil. If attachToRoot is true, the new view is added to root. If it is false, root
   * only supplies layout parameters, and the caller adds the view later, as fragments do.
   */
  @NonNull
  public static ScreenProSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the arguments through unchanged to the four-argument overload, so both paths inflate
    // the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it is still the overload that does the work for the three-argument form. It
   * lets a caller supply its own binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ScreenProSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to screen_pro_survey. inflateInternal returns the base
    // ViewDataBinding type, so the cast turns it into this class for typed field access.
    return (ScreenProSurveyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.screen_pro_survey, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view, such as an activity that passes the result straight to
   * setContentView. Since no root is given, layout parameters on the layout's top element are not
   * resolved against a parent.
   */
  @NonNull
  public static ScreenProSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and moves on to the two-argument overload, which fixes root to
    // null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component. It always inflates with no parent and never
   * attaches, so any sizing that depends on a parent has to be applied by the caller afterwards.
   */
  @Deprecated
  @NonNull
  public static ScreenProSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here gives the same result as the three-argument inflate called with
    // a null root and attachToRoot false.
    return (ScreenProSurveyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.screen_pro_survey, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of building a new one. The view passed in
   * must be the root of a screen_pro_survey layout, because the layout id is checked against it.
   */
  public static ScreenProSurveyBinding bind(@NonNull View view) {
    // Adds the default component, so plain bind calls and inflate calls use the same component
    // source.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, and the overload that does the work for the
   * one-argument bind.
   */
  @Deprecated
  public static ScreenProSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for the view against the given layout id. The
    // cast is needed because that helper returns the base ViewDataBinding type.
    return (ScreenProSurveyBinding)bind(component, view, R.layout.screen_pro_survey);
  }
}
