/*
 * Fills the safety section binding from a 6-slot array built by mapBindings, with the root
 * LinearLayout in slot 0 and five id-mapped views in slots 1 to 5. No values are bound. The dirty
 * flags only mark a pending rebind, which executeBindings clears.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelnolio.locustsurvey.R;

public class ScreenProSurveySafetySectionBindingImpl extends ScreenProSurveySafetySectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.protective_clothes, 1);
        sViewsWithIds.put(R.id.intoxication, 2);
        sViewsWithIds.put(R.id.cholinesterase_monitoring, 3);
        sViewsWithIds.put(R.id.cropDamagePercent, 4);
        sViewsWithIds.put(R.id.pastureDamagePercent, 5);
    }

    public ScreenProSurveySafetySectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScreenProSurveySafetySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: cholinesteraseMonitoring is slot 3, matching
        // R.id.cholinesterase_monitoring above.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (pelnolio.locustsurvey.views.LabeledSlider) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (pelnolio.locustsurvey.views.LabeledSlider) bindings[5]
            , (pelnolio.locustsurvey.views.BindableButtonCollection) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Drops the root's plain tag before setRootTag links this binding to the root.
        this.safetyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
