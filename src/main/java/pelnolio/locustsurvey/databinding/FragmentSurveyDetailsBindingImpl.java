/*
 * Wires the survey-details layout into FragmentSurveyDetailsBinding. A static id-to-slot table
 * drives mapBindings, which collects the inflated views into an array, and the private constructor
 * casts those slots into the base class. No variables or observed fields exist, so binding only
 * toggles a dirty-bit long guarded by this instance's lock. invalidateAll sets it and requests a
 * rebind, executeBindings resets it to zero, and hasPendingBindings reports whether it is nonzero.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public class FragmentSurveyDetailsBindingImpl extends FragmentSurveyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids from standard_survey_container to rvGallery take slots 1 to 31. Slot 0 is the root
        // scroll view, which is why 32 is passed to mapBindings. A new view needs an entry here, a
        // larger size and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.standard_survey_container, 1);
        sViewsWithIds.put(R.id.tvCreatedByText, 2);
        sViewsWithIds.put(R.id.tvCreatedBy, 3);
        sViewsWithIds.put(R.id.tvCountryText, 4);
        sViewsWithIds.put(R.id.tvCountry, 5);
        sViewsWithIds.put(R.id.tvUniquedIdText, 6);
        sViewsWithIds.put(R.id.tvUniqueId, 7);
        sViewsWithIds.put(R.id.tvSurveyDateText, 8);
        sViewsWithIds.put(R.id.tvSurveyDate, 9);
        sViewsWithIds.put(R.id.tvVillageText, 10);
        sViewsWithIds.put(R.id.tvVillage, 11);
        sViewsWithIds.put(R.id.tvLatText, 12);
        sViewsWithIds.put(R.id.tvLat, 13);
        sViewsWithIds.put(R.id.tvLngText, 14);
        sViewsWithIds.put(R.id.tvLng, 15);
        sViewsWithIds.put(R.id.tvAltitudeText, 16);
        sViewsWithIds.put(R.id.tvAltitude, 17);
        sViewsWithIds.put(R.id.tvAccuracyText, 18);
        sViewsWithIds.put(R.id.tvAccuracy, 19);
        sViewsWithIds.put(R.id.tvLocustTypeText, 20);
        sViewsWithIds.put(R.id.tvLocustType, 21);
        sViewsWithIds.put(R.id.tvHopperInstarText, 22);
        sViewsWithIds.put(R.id.tvHopperInstar, 23);
        sViewsWithIds.put(R.id.tvAreaText, 24);
        sViewsWithIds.put(R.id.tvArea, 25);
        sViewsWithIds.put(R.id.tvControlOperationText, 26);
        sViewsWithIds.put(R.id.tvControlOperation, 27);
        sViewsWithIds.put(R.id.tvCommentsText, 28);
        sViewsWithIds.put(R.id.tvComments, 29);
        sViewsWithIds.put(R.id.advanced_survey_text, 30);
        sViewsWithIds.put(R.id.rvGallery, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSurveyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so slots
        // interleave: tvAccuracy gets bindings[19], tvAccuracyText gets bindings[18] and tvCountry
        // gets bindings[5]. A cast that disagrees with the view class in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (pelnolio.locustsurvey.views.CustomRecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[19]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[18]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[17]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[16]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[25]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[24]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[29]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[28]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[27]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[26]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[5]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[4]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[3]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[2]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[23]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[22]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[13]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[12]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[15]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[14]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[21]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[20]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[9]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[8]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[7]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[6]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[11]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[10]
            );
        // Slot 0 holds the root, kept privately because the base class has no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag now that mapping is done, then setRootTag stores this binding on
        // root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which writes nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks that everything needs rebinding; there are no per-variable
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the all-ones initial value set before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, because the class keeps no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, so view contents come only from code
            // that uses the view fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
