/*
 * Declares typed, non-null handles to every view with an id in the hoppers section of the pro
 * survey, and the static entry points that create a binding for that layout. Callers either
 * inflate the layout through one of the inflate overloads or attach to an already inflated view
 * with bind. Each path ends in a ViewDataBinding helper that is given the
 * screen_pro_survey_hoppers_section layout id. The concrete subclass fills these fields once in
 * its constructor and they are final afterwards.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenProSurveyHoppersSectionBinding extends ViewDataBinding {
    /**
     * Slider for the average distance between tufts, shown under the label in the next field.
     */
    @NonNull
    public final pelnolio.locustsurvey.views.LabeledSlider averageDistanceBetweenTufts;
    @NonNull
    public final android.widget.TextView averageDistanceBetweenTuftsLabel;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableNumberEditText averageHoppersPerTuft;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableButtonCollection hopperActivity;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableButtonCollection hopperAppearance;
    @NonNull
    public final android.widget.TextView hopperAppearanceLabel;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableButtonCollection hopperBehavior;
    @NonNull
    public final android.widget.TextView hopperBehaviorLabel;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableButtonCollection hopperColor;
    @NonNull
    public final android.widget.TextView hopperColorLabel;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableButtonCollection hopperDensity;
    /**
     * The average, max and min number fields share the single label held in
     * hopperDensityMinmaxLabel.
     */
    @NonNull
    public final pelnolio.locustsurvey.views.BindableNumberEditText hopperDensityAverage;
    @NonNull
    public final android.widget.TextView hopperDensityLabel;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableNumberEditText hopperDensityMax;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableNumberEditText hopperDensityMin;
    @NonNull
    public final android.widget.TextView hopperDensityMinmaxLabel;
    /**
     * Unit chooser for the density values, with its own label field below.
     */
    @NonNull
    public final pelnolio.locustsurvey.views.BindableButtonCollection hopperDensityUnit;
    @NonNull
    public final android.widget.TextView hopperDensityUnitLabel;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableButtonCollection hopperDominant;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableButtonCollection hopperStage;
    @NonNull
    public final android.widget.TextView hopperStageLabel;
    /**
     * Root LinearLayout of the section; other views sit inside it.
     */
    @NonNull
    public final android.widget.LinearLayout hoppersContainer;
    @NonNull
    public final android.widget.TextView hoppersStageDominantLabel;

    /**
     * The subclass must pass the views in exactly this parameter order, which is alphabetical by
     * field name and not the order of the views in the layout. Swapping two arguments of the same
     * type would compile and bind the wrong view to a field.
     */
    protected ScreenProSurveyHoppersSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pelnolio.locustsurvey.views.LabeledSlider averageDistanceBetweenTufts
        , android.widget.TextView averageDistanceBetweenTuftsLabel
        , pelnolio.locustsurvey.views.BindableNumberEditText averageHoppersPerTuft
        , pelnolio.locustsurvey.views.BindableButtonCollection hopperActivity
        , pelnolio.locustsurvey.views.BindableButtonCollection hopperAppearance
        , android.widget.TextView hopperAppearanceLabel
        , pelnolio.locustsurvey.views.BindableButtonCollection hopperBehavior
        , android.widget.TextView hopperBehaviorLabel
        , pelnolio.locustsurvey.views.BindableButtonCollection hopperColor
        , android.widget.TextView hopperColorLabel
        , pelnolio.locustsurvey.views.BindableButtonCollection hopperDensity
        , pelnolio.locustsurvey.views.BindableNumberEditText hopperDensityAverage
        , android.widget.TextView hopperDensityLabel
        , pelnolio.locustsurvey.views.BindableNumberEditText hopperDensityMax
        , pelnolio.locustsurvey.views.BindableNumberEditText hopperDensityMin
        , android.widget.TextView hopperDensityMinmaxLabel
        , pelnolio.locustsurvey.views.BindableButtonCollection hopperDensityUnit
        , android.widget.TextView hopperDensityUnitLabel
        , pelnolio.locustsurvey.views.BindableButtonCollection hopperDominant
        , pelnolio.locustsurvey.views.BindableButtonCollection hopperStage
        , android.widget.TextView hopperStageLabel
        , android.widget.LinearLayout hoppersContainer
        , android.widget.TextView hoppersStageDominantLabel
        ) {
        // _localFieldCount tells the base class how many observable fields to track; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.averageDistanceBetweenTufts = averageDistanceBetweenTufts;
        this.averageDistanceBetweenTuftsLabel = averageDistanceBetweenTuftsLabel;
        this.averageHoppersPerTuft = averageHoppersPerTuft;
        this.hopperActivity = hopperActivity;
        this.hopperAppearance = hopperAppearance;
        this.hopperAppearanceLabel = hopperAppearanceLabel;
        this.hopperBehavior = hopperBehavior;
        this.hopperBehaviorLabel = hopperBehaviorLabel;
        this.hopperColor = hopperColor;
        this.hopperColorLabel = hopperColorLabel;
        this.hopperDensity = hopperDensity;
        this.hopperDensityAverage = hopperDensityAverage;
        this.hopperDensityLabel = hopperDensityLabel;
        this.hopperDensityMax = hopperDensityMax;
        this.hopperDensityMin = hopperDensityMin;
        this.hopperDensityMinmaxLabel = hopperDensityMinmaxLabel;
        this.hopperDensityUnit = hopperDensityUnit;
        this.hopperDensityUnitLabel = hopperDensityUnitLabel;
        this.hopperDominant = hopperDominant;
        this.hopperStage = hopperStage;
        this.hopperStageLabel = hopperStageLabel;
        this.hoppersContainer = hoppersContainer;
        this.hoppersStageDominantLabel = hoppersStageDominantLabel;
    }

    /**
     * Uses the app-wide default binding component, so callers need not supply one.
     */
    @NonNull
    public static ScreenProSurveyHoppersSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenProSurveyHoppersSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; a null root only affects
        // layout parameters and attaching.
        return androidx.databinding.ViewDataBinding.<ScreenProSurveyHoppersSectionBinding>inflateInternal(inflater, pelnolio.locustsurvey.R.layout.screen_pro_survey_hoppers_section, root, attachToRoot, component);
    }
    @NonNull
    public static ScreenProSurveyHoppersSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned binding's root is not attached to any view
        // group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenProSurveyHoppersSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false so the caller adds the root view to a hierarchy later.
        return androidx.databinding.ViewDataBinding.<ScreenProSurveyHoppersSectionBinding>inflateInternal(inflater, pelnolio.locustsurvey.R.layout.screen_pro_survey_hoppers_section, null, false, component);
    }
    public static ScreenProSurveyHoppersSectionBinding bind(@NonNull android.view.View view) {
        // For a view tree already inflated from the hoppers layout, for example through
        // setContentView or another inflater.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenProSurveyHoppersSectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks which binding type is built for the view; the cast fits only when
        // that view came from this layout.
        return (ScreenProSurveyHoppersSectionBinding)bind(component, view, pelnolio.locustsurvey.R.layout.screen_pro_survey_hoppers_section);
    }
}
