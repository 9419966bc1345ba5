/*
 * Binds the survey screen: a root scroll view holding a container into which four section layouts
 * (hoppers, bands, control, safety) are included, plus 115 directly referenced views. Construction
 * maps 121 view slots in one pass, hands the views to the base class, registers each section as a
 * contained binding and invalidates everything. State lives in one dirty-bit word guarded by the
 * object lock. Each section's change notice sets its own bit, invalidateAll sets a separate bit,
 * and executeBindings clears the word and then runs each section's pending bindings. Lifecycle
 * owner, invalidation and pending-binding checks are passed on to all four sections.
 */
package pelnolio.locustsurvey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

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

public class ScreenProSurveyBindingImpl extends ScreenProSurveyBinding  {

    /**
     * Describes the included layouts. Slot 1, the container, includes four section layouts whose
     * bindings land in slots 2 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 121 is the total number of slots. It must match the count passed to mapBindings and
        // exceed the largest slot index used, which is 120.
        sIncludes = new ViewDataBinding.IncludedLayouts(121);
        // The three arrays line up by position: the first name goes with slot 2 and the first
        // layout resource, and so on through slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"screen_pro_survey_hoppers_section", "screen_pro_survey_bands_section", "screen_pro_survey_control_section", "screen_pro_survey_safety_section"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.screen_pro_survey_hoppers_section, R.layout.screen_pro_survey_bands_section, R.layout.screen_pro_survey_control_section, R.layout.screen_pro_survey_safety_section});
        // Maps view ids to slots 6 to 120. Slot 0 is the root and slots 1 to 5 are the container
        // and the sections, so no id here may reuse them. For example, R.id.accuracy is stored in
        // slot 9, and the constructor casts slot 9 to the first TextView it passes up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datetime, 6);
        sViewsWithIds.put(R.id.position, 7);
        sViewsWithIds.put(R.id.altitude, 8);
        sViewsWithIds.put(R.id.accuracy, 9);
        sViewsWithIds.put(R.id.location_label, 10);
        sViewsWithIds.put(R.id.location, 11);
        sViewsWithIds.put(R.id.surveyed_area_label, 12);
        sViewsWithIds.put(R.id.surveyed_area, 13);
        sViewsWithIds.put(R.id.coordinate_a, 14);
        sViewsWithIds.put(R.id.save_coordinate_a, 15);
        sViewsWithIds.put(R.id.coordinate_b, 16);
        sViewsWithIds.put(R.id.save_coordinate_b, 17);
        sViewsWithIds.put(R.id.coordinate_c, 18);
        sViewsWithIds.put(R.id.save_coordinate_c, 19);
        sViewsWithIds.put(R.id.coordinate_d, 20);
        sViewsWithIds.put(R.id.save_coordinate_d, 21);
        sViewsWithIds.put(R.id.treated_area_label, 22);
        sViewsWithIds.put(R.id.treated_area, 23);
        sViewsWithIds.put(R.id.topography_all_label, 24);
        sViewsWithIds.put(R.id.topography_all, 25);
        sViewsWithIds.put(R.id.soil_type, 26);
        sViewsWithIds.put(R.id.soil_moisture_label, 27);
        sViewsWithIds.put(R.id.soil_moisture, 28);
        sViewsWithIds.put(R.id.soil_moisture_minmax_label, 29);
        sViewsWithIds.put(R.id.soil_moisture_min_max, 30);
        sViewsWithIds.put(R.id.vegetation_state_label, 31);
        sViewsWithIds.put(R.id.vegetation_state, 32);
        sViewsWithIds.put(R.id.vegetation_density_label, 33);
        sViewsWithIds.put(R.id.vegetation_density, 34);
        sViewsWithIds.put(R.id.annual_vegetation_1, 35);
        sViewsWithIds.put(R.id.annual_vegetation_1_clear, 36);
        sViewsWithIds.put(R.id.annual_vegetation_2, 37);
        sViewsWithIds.put(R.id.annual_vegetation_2_clear, 38);
        sViewsWithIds.put(R.id.annual_vegetation_3, 39);
        sViewsWithIds.put(R.id.annual_vegetation_3_clear, 40);
        sViewsWithIds.put(R.id.annual_vegetation_state, 41);
        sViewsWithIds.put(R.id.annual_cover_percent, 42);
        sViewsWithIds.put(R.id.annual_drying_percent, 43);
        sViewsWithIds.put(R.id.annual_development, 44);
        sViewsWithIds.put(R.id.perennial_vegetation_1, 45);
        sViewsWithIds.put(R.id.perennial_vegetation_1_clear, 46);
        sViewsWithIds.put(R.id.perennial_vegetation_2, 47);
        sViewsWithIds.put(R.id.perennial_vegetation_2_clear, 48);
        sViewsWithIds.put(R.id.perennial_vegetation_3, 49);
        sViewsWithIds.put(R.id.perennial_vegetation_3_clear, 50);
        sViewsWithIds.put(R.id.perennial_vegetation_state, 51);
        sViewsWithIds.put(R.id.perennial_cover_percent, 52);
        sViewsWithIds.put(R.id.perennial_drying_percent, 53);
        sViewsWithIds.put(R.id.perennial_greening_percent, 54);
        sViewsWithIds.put(R.id.last_rain, 55);
        sViewsWithIds.put(R.id.set_last_rain, 56);
        sViewsWithIds.put(R.id.last_rain_amount, 57);
        sViewsWithIds.put(R.id.last_rain_amount_millimeters, 58);
        sViewsWithIds.put(R.id.temperature, 59);
        sViewsWithIds.put(R.id.wind_coming_from, 60);
        sViewsWithIds.put(R.id.wind_speed, 61);
        sViewsWithIds.put(R.id.locusts_present, 62);
        sViewsWithIds.put(R.id.hoppers_present_label, 63);
        sViewsWithIds.put(R.id.hoppers_present, 64);
        sViewsWithIds.put(R.id.bands_present_label, 65);
        sViewsWithIds.put(R.id.bands_present, 66);
        sViewsWithIds.put(R.id.adults_present_label, 67);
        sViewsWithIds.put(R.id.adults_present, 68);
        sViewsWithIds.put(R.id.adults_container, 69);
        sViewsWithIds.put(R.id.adults_stage_label, 70);
        sViewsWithIds.put(R.id.adults_stage, 71);
        sViewsWithIds.put(R.id.adults_dominant_stage_label, 72);
        sViewsWithIds.put(R.id.adults_dominant_stage, 73);
        sViewsWithIds.put(R.id.adults_color_label, 74);
        sViewsWithIds.put(R.id.adults_color, 75);
        sViewsWithIds.put(R.id.adults_appearance_label, 76);
        sViewsWithIds.put(R.id.adults_appearance, 77);
        sViewsWithIds.put(R.id.adults_behavior_label, 78);
        sViewsWithIds.put(R.id.adults_behavior, 79);
        sViewsWithIds.put(R.id.adults_breeding, 80);
        sViewsWithIds.put(R.id.adults_density_label, 81);
        sViewsWithIds.put(R.id.adults_density, 82);
        sViewsWithIds.put(R.id.adults_number, 83);
        sViewsWithIds.put(R.id.adults_transect_length, 84);
        sViewsWithIds.put(R.id.adults_transect_width, 85);
        sViewsWithIds.put(R.id.adults_per_ha, 86);
        sViewsWithIds.put(R.id.swarms_present_label, 87);
        sViewsWithIds.put(R.id.swarms_present, 88);
        sViewsWithIds.put(R.id.swarms_container, 89);
        sViewsWithIds.put(R.id.swarm_stage_label, 90);
        sViewsWithIds.put(R.id.swarm_stage, 91);
        sViewsWithIds.put(R.id.swarm_stage_dominant_label, 92);
        sViewsWithIds.put(R.id.swarm_stage_dominant, 93);
        sViewsWithIds.put(R.id.swarm_color_label, 94);
        sViewsWithIds.put(R.id.swarm_color, 95);
        sViewsWithIds.put(R.id.swarm_breeding, 96);
        sViewsWithIds.put(R.id.swarm_density_label, 97);
        sViewsWithIds.put(R.id.swarm_density, 98);
        sViewsWithIds.put(R.id.swarm_density_range, 99);
        sViewsWithIds.put(R.id.swarm_size_unit_label, 100);
        sViewsWithIds.put(R.id.swarm_size_unit, 101);
        sViewsWithIds.put(R.id.swarm_size_label, 102);
        sViewsWithIds.put(R.id.swarm_size, 103);
        sViewsWithIds.put(R.id.swarm_activity_label, 104);
        sViewsWithIds.put(R.id.swarm_activity, 105);
        sViewsWithIds.put(R.id.swarm_flying_from, 106);
        sViewsWithIds.put(R.id.swarm_flying_to, 107);
        sViewsWithIds.put(R.id.swarm_flying_height, 108);
        sViewsWithIds.put(R.id.swarm_flying_duration, 109);
        sViewsWithIds.put(R.id.swarm_cohesion, 110);
        sViewsWithIds.put(R.id.swarm_shape, 111);
        sViewsWithIds.put(R.id.control_label, 112);
        sViewsWithIds.put(R.id.control_undertaken, 113);
        sViewsWithIds.put(R.id.safety_label, 114);
        sViewsWithIds.put(R.id.comments, 115);
        sViewsWithIds.put(R.id.btnUpload, 116);
        sViewsWithIds.put(R.id.rvGallery, 117);
        sViewsWithIds.put(R.id.btnSubmit, 118);
        sViewsWithIds.put(R.id.btn_debug, 119);
        sViewsWithIds.put(R.id.debug_text, 120);
    }

    /**
     * Dirty bits: 0x1 is a bands change, 0x2 safety, 0x4 hoppers, 0x8 control, and 0x10 a full
     * invalidation. Starting at -1L sets all 64 bits, so the binding counts as pending before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Walks the root view once with mapBindings to fill an array of 121 entries, one per slot,
     * then hands that array to the private constructor.
     */
    public ScreenProSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }
    private ScreenProSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, namely the four sections that
        // onFieldChange numbers 0 to 3. It is followed by every view cast from its slot. The
        // arguments must follow the base class's parameter order. A wrong slot index would throw
        // ClassCastException or wire the wrong view to a field.
        super(bindingComponent, root, 4
            , (TextView) bindings[9]
            , (BindableButtonCollection) bindings[77]
            , (TextView) bindings[76]
            , (BindableButtonCollection) bindings[79]
            , (TextView) bindings[78]
            , (BindableButtonCollection) bindings[80]
            , (BindableButtonCollection) bindings[75]
            , (TextView) bindings[74]
            , (LinearLayout) bindings[69]
            , (BindableButtonCollection) bindings[82]
            , (TextView) bindings[81]
            , (BindableButtonCollection) bindings[73]
            , (TextView) bindings[72]
            , (BindableNumberEditText) bindings[83]
            , (TextView) bindings[86]
            , (SwitchMaterial) bindings[68]
            , (TextView) bindings[67]
            , (BindableButtonCollection) bindings[71]
            , (TextView) bindings[70]
            , (BindableNumberEditText) bindings[84]
            , (BindableNumberEditText) bindings[85]
            , (TextView) bindings[8]
            , (LabeledSlider) bindings[42]
            , (LabeledSlider) bindings[44]
            , (LabeledSlider) bindings[43]
            , (SmartMaterialSpinner) bindings[35]
            , (ImageView) bindings[36]
            , (SmartMaterialSpinner) bindings[37]
            , (ImageView) bindings[38]
            , (SmartMaterialSpinner) bindings[39]
            , (ImageView) bindings[40]
            , (BindableButtonCollection) bindings[41]
            , (ScreenProSurveyBandsSectionBinding) bindings[3]
            , (SwitchMaterial) bindings[66]
            , (TextView) bindings[65]
            , (CustomButton) bindings[119]
            , (CustomButton) bindings[118]
            , (CustomButton) bindings[116]
            , (EditText) bindings[115]
            , (LinearLayout) bindings[1]
            , (ScreenProSurveyControlSectionBinding) bindings[4]
            , (TextView) bindings[112]
            , (SwitchMaterial) bindings[113]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[120]
            , (ScreenProSurveyHoppersSectionBinding) bindings[2]
            , (SwitchMaterial) bindings[64]
            , (TextView) bindings[63]
            , (TextView) bindings[55]
            , (BindableButtonCollection) bindings[57]
            , (LabeledSlider) bindings[58]
            , (EditText) bindings[11]
            , (TextView) bindings[10]
            , (SwitchMaterial) bindings[62]
            , (LabeledSlider) bindings[52]
            , (LabeledSlider) bindings[53]
            , (LabeledSlider) bindings[54]
            , (SmartMaterialSpinner) bindings[45]
            , (ImageView) bindings[46]
            , (SmartMaterialSpinner) bindings[47]
            , (ImageView) bindings[48]
            , (SmartMaterialSpinner) bindings[49]
            , (ImageView) bindings[50]
            , (BindableButtonCollection) bindings[51]
            , (TextView) bindings[7]
            , (CustomRecyclerView) bindings[117]
            , (ScreenProSurveySafetySectionBinding) bindings[5]
            , (TextView) bindings[114]
            , (Button) bindings[15]
            , (Button) bindings[17]
            , (Button) bindings[19]
            , (Button) bindings[21]
            , (ScrollView) bindings[0]
            , (Button) bindings[56]
            , (BindableButtonCollection) bindings[28]
            , (TextView) bindings[27]
            , (LabeledRangeSlider) bindings[30]
            , (TextView) bindings[29]
            , (BindableButtonCollection) bindings[26]
            , (SmartMaterialSpinner) bindings[13]
            , (TextView) bindings[12]
            , (BindableButtonCollection) bindings[105]
            , (TextView) bindings[104]
            , (BindableButtonCollection) bindings[96]
            , (BindableButtonCollection) bindings[110]
            , (BindableButtonCollection) bindings[95]
            , (TextView) bindings[94]
            , (BindableButtonCollection) bindings[98]
            , (TextView) bindings[97]
            , (LabeledRangeSlider) bindings[99]
            , (LabeledSlider) bindings[109]
            , (BindableBearingPicker) bindings[106]
            , (BindableButtonCollection) bindings[108]
            , (BindableBearingPicker) bindings[107]
            , (BindableButtonCollection) bindings[111]
            , (BindableNumberEditText) bindings[103]
            , (TextView) bindings[102]
            , (BindableButtonCollection) bindings[101]
            , (TextView) bindings[100]
            , (BindableButtonCollection) bindings[91]
            , (BindableButtonCollection) bindings[93]
            , (TextView) bindings[92]
            , (TextView) bindings[90]
            , (LinearLayout) bindings[89]
            , (SwitchMaterial) bindings[88]
            , (TextView) bindings[87]
            , (LabeledSlider) bindings[59]
            , (BindableButtonCollection) bindings[25]
            , (TextView) bindings[24]
            , (SmartMaterialSpinner) bindings[23]
            , (TextView) bindings[22]
            , (BindableButtonCollection) bindings[34]
            , (TextView) bindings[33]
            , (BindableButtonCollection) bindings[32]
            , (TextView) bindings[31]
            , (BindableBearingPicker) bindings[60]
            , (LabeledSlider) bindings[61]
            );
        // Registering each section as a contained binding routes its change notices into
        // onFieldChange. All four sections are registered here.
        setContainedBinding(this.bands);
        // Clears the tags left by the layout on the container and the root scroller. setRootTag
        // then marks the root with this binding so the view can later be traced back to it.
        this.container.setTag(null);
        setContainedBinding(this.control);
        setContainedBinding(this.hoppers);
        setContainedBinding(this.safety);
        this.scroller.setTag(null);
        setRootTag(root);
        // Called last, after every field and section is set, because it touches all four sections
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        hoppers.invalidateAll();
        bands.invalidateAll();
        control.invalidateAll();
        safety.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hoppers.hasPendingBindings()) {
            return true;
        }
        if (bands.hasPendingBindings()) {
            return true;
        }
        if (control.hasPendingBindings()) {
            return true;
        }
        if (safety.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hoppers.setLifecycleOwner(lifecycleOwner);
        bands.setLifecycleOwner(lifecycleOwner);
        control.setLifecycleOwner(lifecycleOwner);
        safety.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBands((pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBinding) object, fieldId);
            case 1 :
                return onChangeSafety((pelnolio.locustsurvey.databinding.ScreenProSurveySafetySectionBinding) object, fieldId);
            case 2 :
                return onChangeHoppers((pelnolio.locustsurvey.databinding.ScreenProSurveyHoppersSectionBinding) object, fieldId);
            case 3 :
                return onChangeControl((pelnolio.locustsurvey.databinding.ScreenProSurveyControlSectionBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the included binding changed
    private boolean onChangeBands(pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBinding Bands, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Same pattern as onChangeBands, using bit 0x2.
     */
    private boolean onChangeSafety(pelnolio.locustsurvey.databinding.ScreenProSurveySafetySectionBinding Safety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Same pattern as onChangeBands, using bit 0x4.
     */
    private boolean onChangeHoppers(pelnolio.locustsurvey.databinding.ScreenProSurveyHoppersSectionBinding Hoppers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Same pattern as onChangeBands, using bit 0x8.
     */
    private boolean onChangeControl(pelnolio.locustsurvey.databinding.ScreenProSurveyControlSectionBinding Control, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(hoppers);
        executeBindingsOn(bands);
        executeBindingsOn(control);
        executeBindingsOn(safety);
    }
}
