/*
 * Wires the toolbar layout to CustomToolbarBinding. mapBindings fills a 21-slot array, with the
 * root LinearLayout at slot 0 and the twenty ids of sViewsWithIds at slots 1 to 20, and the
 * private constructor casts each slot into the base-class parameter it feeds. The layout binds no
 * expression, so executeBindings only resets the dirty flag. That flag is read and written only
 * inside blocks synchronized on this.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelnolio.locustsurvey.R;

public class CustomToolbarBindingImpl extends CustomToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the index the private constructor reads for that id; for example
        // ivBack maps to 1, and bindings[1] is passed as the ivBack argument.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivAIConfig, 2);
        sViewsWithIds.put(R.id.tvHeaderTitle, 3);
        sViewsWithIds.put(R.id.tvHomeHeaderTitle, 4);
        sViewsWithIds.put(R.id.llRight, 5);
        sViewsWithIds.put(R.id.ivAskQuestion, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.frNotification, 8);
        sViewsWithIds.put(R.id.ivNotification, 9);
        sViewsWithIds.put(R.id.tvNotificationCount, 10);
        sViewsWithIds.put(R.id.frCompare, 11);
        sViewsWithIds.put(R.id.ivCompare, 12);
        sViewsWithIds.put(R.id.tvCompareCount, 13);
        sViewsWithIds.put(R.id.ivHealthFarm, 14);
        sViewsWithIds.put(R.id.ivDateRange, 15);
        sViewsWithIds.put(R.id.ivShowList, 16);
        sViewsWithIds.put(R.id.ivShare, 17);
        sViewsWithIds.put(R.id.ivSyncVIPS, 18);
        sViewsWithIds.put(R.id.ivEdit, 19);
        sViewsWithIds.put(R.id.ivMuteUnmute, 20);
    }

    public CustomToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are slot 0 for the root plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CustomToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base-class parameter order, not slot order: the first argument is
        // bindings[11] (frCompare), the second bindings[8] (frNotification). Many neighbouring
        // parameters are AppCompatImageView, so a wrong index still compiles and casts but binds
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[10]
            );
        // Slot 0 is the root view, exposed as llTopBar; its plain tag is cleared, while setRootTag
        // records this binding on the root.
        this.llTopBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; executeBindings sets it
                // back to 0.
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
        // The local field count passed to the base class is 0, so there are no observed fields and
        // changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
