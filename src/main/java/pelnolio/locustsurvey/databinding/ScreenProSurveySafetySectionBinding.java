/*
 * Declares typed, non-null handles to the safety section views of the pro survey and the static
 * ways to obtain a binding for them. The inflate overloads build the view tree from
 * screen_pro_survey_safety_section, and bind wraps a tree that has already been inflated. The
 * concrete subclass sets every field once in its constructor.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenProSurveySafetySectionBinding extends ViewDataBinding {
    /**
     * The two SwitchMaterial fields are on/off toggles; the two LabeledSlider fields hold the crop
     * and pasture percentages.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial cholinesteraseMonitoring;
    @NonNull
    public final pelnolio.locustsurvey.views.LabeledSlider cropDamagePercent;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial intoxication;
    @NonNull
    public final pelnolio.locustsurvey.views.LabeledSlider pastureDamagePercent;
    @NonNull
    public final pelnolio.locustsurvey.views.BindableButtonCollection protectiveClothes;
    /**
     * Root LinearLayout that holds the other five views.
     */
    @NonNull
    public final android.widget.LinearLayout safetyContainer;

    /**
     * Views must arrive in this alphabetical order; swapping two arguments of the same type
     * compiles but misassigns the fields.
     */
    protected ScreenProSurveySafetySectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.switchmaterial.SwitchMaterial cholinesteraseMonitoring
        , pelnolio.locustsurvey.views.LabeledSlider cropDamagePercent
        , com.google.android.material.switchmaterial.SwitchMaterial intoxication
        , pelnolio.locustsurvey.views.LabeledSlider pastureDamagePercent
        , pelnolio.locustsurvey.views.BindableButtonCollection protectiveClothes
        , android.widget.LinearLayout safetyContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cholinesteraseMonitoring = cholinesteraseMonitoring;
        this.cropDamagePercent = cropDamagePercent;
        this.intoxication = intoxication;
        this.pastureDamagePercent = pastureDamagePercent;
        this.protectiveClothes = protectiveClothes;
        this.safetyContainer = safetyContainer;
    }

    @NonNull
    public static ScreenProSurveySafetySectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenProSurveySafetySectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root.
        return androidx.databinding.ViewDataBinding.<ScreenProSurveySafetySectionBinding>inflateInternal(inflater, pelnolio.locustsurvey.R.layout.screen_pro_survey_safety_section, root, attachToRoot, component);
    }
    @NonNull
    public static ScreenProSurveySafetySectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenProSurveySafetySectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null root and false leave the caller to attach the returned root view.
        return androidx.databinding.ViewDataBinding.<ScreenProSurveySafetySectionBinding>inflateInternal(inflater, pelnolio.locustsurvey.R.layout.screen_pro_survey_safety_section, null, false, component);
    }
    public static ScreenProSurveySafetySectionBinding bind(@NonNull android.view.View view) {
        // For a safety section layout that has already been inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenProSurveySafetySectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast succeeds only if the view was inflated from the safety section layout.
        return (ScreenProSurveySafetySectionBinding)bind(component, view, pelnolio.locustsurvey.R.layout.screen_pro_survey_safety_section);
    }
}
