/*
 * Concrete binding for the bands section: it gathers the layout's views into an array by id, hands
 * them to the parent constructor, and runs a rebind cycle that has no variables to apply. A static
 * SparseIntArray maps each view id to its slot in that array, and slot 0 holds the root container.
 * The public constructor fills the array with mapBindings, the private one casts each slot to the
 * parent's parameter type, and invalidateAll then marks the binding dirty and requests a rebind.
 * executeBindings only clears the dirty flag, setVariable accepts any id, and onFieldChange
 * reports no change.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelnolio.locustsurvey.R;

/**
 * mDirtyFlags is the per-instance state here, read and written only while synchronized on this.
 */
public class ScreenProSurveyBandsSectionBindingImpl extends ScreenProSurveyBandsSectionBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 are assigned by view id below; slot 0 is kept for the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bands_stage_label, 1);
        sViewsWithIds.put(R.id.bands_stage, 2);
        sViewsWithIds.put(R.id.bands_dominant_label, 3);
        sViewsWithIds.put(R.id.bands_dominant, 4);
        sViewsWithIds.put(R.id.bands_color_label, 5);
        sViewsWithIds.put(R.id.bands_color, 6);
        sViewsWithIds.put(R.id.bands_density_label, 7);
        sViewsWithIds.put(R.id.bands_density, 8);
        sViewsWithIds.put(R.id.bands_density_minmax_label, 9);
        sViewsWithIds.put(R.id.bands_density_min, 10);
        sViewsWithIds.put(R.id.bands_density_average, 11);
        sViewsWithIds.put(R.id.bands_density_max, 12);
        sViewsWithIds.put(R.id.bands_size_label, 13);
        sViewsWithIds.put(R.id.bands_size, 14);
        sViewsWithIds.put(R.id.bands_size_minmax_label, 15);
        sViewsWithIds.put(R.id.bands_size_min, 16);
        sViewsWithIds.put(R.id.bands_size_average, 17);
        sViewsWithIds.put(R.id.bands_size_max, 18);
        sViewsWithIds.put(R.id.bands_number, 19);
        sViewsWithIds.put(R.id.bands_distance_between, 20);
        sViewsWithIds.put(R.id.bands_activity, 21);
    }

    public ScreenProSurveyBandsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus the 21 ids mapped above; a smaller count would leave
        // the highest slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's parameter order, not the slot numbers; for example
     * bandsActivity comes first and takes slot 21. The local field count of 0 means no observable
     * fields are tracked.
     */
    private ScreenProSurveyBandsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[21]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[8]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[12]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[20]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[19]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[14]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[18]
            , (pelnolio.locustsurvey.views.BindableNumberEditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag the layout put on the container once mapping is done, before setRootTag
        // stores this binding on root so a later bind of the same view finds it.
        this.bandsContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind still runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit in use; no variable bits exist for this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending, which here holds only between
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole rebind; there are no values to push
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
