/*
 * Holds the hoppers section views and fills the parent binding's fields from a 23-slot array built
 * by mapBindings. Slot 0 is the root LinearLayout and slots 1 to 22 come from the static id map.
 * No variables or observed fields exist. The dirty flags only record that a rebind is pending, and
 * executeBindings clears them without writing to any view.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelnolio.locustsurvey.R;

public class ScreenProSurveyHoppersSectionBindingImpl extends ScreenProSurveyHoppersSectionBinding {

    /**
     * No included layouts, so only views in this layout are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index; slot 0 is left for the root container, so numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hopper_stage_label, 1);
        sViewsWithIds.put(R.id.hopper_stage, 2);
        sViewsWithIds.put(R.id.hoppers_stage_dominant_label, 3);
        sViewsWithIds.put(R.id.hopper_dominant, 4);
        sViewsWithIds.put(R.id.hopper_color_label, 5);
        sViewsWithIds.put(R.id.hopper_color, 6);
        sViewsWithIds.put(R.id.hopper_appearance_label, 7);
        sViewsWithIds.put(R.id.hopper_appearance, 8);
        sViewsWithIds.put(R.id.hopper_behavior_label, 9);
        sViewsWithIds.put(R.id.hopper_behavior, 10);
        sViewsWithIds.put(R.id.hopper_density_label, 11);
        sViewsWithIds.put(R.id.hopper_density, 12);
        sViewsWithIds.put(R.id.hopper_density_unit_label, 13);
        sViewsWithIds.put(R.id.hopper_density_unit, 14);
        sViewsWithIds.put(R.id.hopper_density_minmax_label, 15);
        sViewsWithIds.put(R.id.hopper_density_min, 16);
        sViewsWithIds.put(R.id.hopper_density_average, 17);
        sViewsWithIds.put(R.id.hopper_density_max, 18);
        sViewsWithIds.put(R.id.hopper_activity, 19);
        sViewsWithIds.put(R.id.average_distance_between_tufts_label, 20);
        sViewsWithIds.put(R.id.average_distance_between_tufts, 21);
        sViewsWithIds.put(R.id.average_hoppers_per_tuft, 22);
    }

    public ScreenProSurveyHoppersSectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the 22 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ScreenProSurveyHoppersSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order: averageDistanceBetweenTufts is
        // first and comes from slot 21, which is where R.id.average_distance_between_tufts maps.
        super(bindingComponent, root, 0
            , (pelnolio.locustsurvey.views.LabeledSlider) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[22]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[19]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[12]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[18]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[4]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag; setRootTag then links this binding to the root view.
        this.hoppersContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; the lock keeps this write ordered with the
                // read and the clear below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags ends the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
