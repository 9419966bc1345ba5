/*
 * Holds the views of the pro survey control section layout and passes them into the fields of its
 * abstract parent binding. A static map of id to slot tells mapBindings where each view with an id
 * lands in a 30-element array, and the private constructor casts each slot into the parent's
 * constructor. No variables or observable fields are bound. As a result, invalidateAll,
 * requestRebind and executeBindings only set and clear one dirty bit and touch no view.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelnolio.locustsurvey.R;

public class ScreenProSurveyControlSectionBindingImpl extends ScreenProSurveyControlSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots run 1 to 29 because slot 0 holds
     * the root container.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.application_type_label, 1);
        sViewsWithIds.put(R.id.application_type, 2);
        sViewsWithIds.put(R.id.treated_label, 3);
        sViewsWithIds.put(R.id.treated, 4);
        sViewsWithIds.put(R.id.protected_amount, 5);
        sViewsWithIds.put(R.id.pesticide_name_label, 6);
        sViewsWithIds.put(R.id.pesticide_name, 7);
        sViewsWithIds.put(R.id.formulation_label, 8);
        sViewsWithIds.put(R.id.formulation, 9);
        sViewsWithIds.put(R.id.concentration_label, 10);
        sViewsWithIds.put(R.id.concentration, 11);
        sViewsWithIds.put(R.id.concentration_unit_label, 12);
        sViewsWithIds.put(R.id.concentration_unit, 13);
        sViewsWithIds.put(R.id.application_rate_label, 14);
        sViewsWithIds.put(R.id.application_rate, 15);
        sViewsWithIds.put(R.id.application_rate_unit_label, 16);
        sViewsWithIds.put(R.id.applicationRateUnit, 17);
        sViewsWithIds.put(R.id.quantity_used_label, 18);
        sViewsWithIds.put(R.id.quantity_used, 19);
        sViewsWithIds.put(R.id.quantity_used_unit_label, 20);
        sViewsWithIds.put(R.id.quantityUsedUnit, 21);
        sViewsWithIds.put(R.id.method_label, 22);
        sViewsWithIds.put(R.id.method, 23);
        sViewsWithIds.put(R.id.treatment_duration_label, 24);
        sViewsWithIds.put(R.id.treatment_duration, 25);
        sViewsWithIds.put(R.id.mortality_rate, 26);
        sViewsWithIds.put(R.id.time_after_treatment, 27);
        sViewsWithIds.put(R.id.phytotoxicity, 28);
        sViewsWithIds.put(R.id.zootoxicity, 29);
    }

    public ScreenProSurveyControlSectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 covers the 29 mapped ids plus the root in slot 0; a mapped slot at or above
        // this size would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ScreenProSurveyControlSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first one,
        // applicationRate, comes from slot 15 because R.id.application_rate maps to 15 above. A
        // view whose real type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (pelnolio.locustsurvey.views.LabeledSlider) bindings[26]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[28]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[5]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (pelnolio.locustsurvey.views.LabeledSlider) bindings[27]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (pelnolio.locustsurvey.views.LabeledSlider) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[29]
            );
        // Clears the plain tag on the root container, then setRootTag attaches this binding to the
        // root view.
        this.controlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; the lock orders this write
                // with the read in hasPendingBindings and the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no field is observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view value is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before it
     * requests a rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
