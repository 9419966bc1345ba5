/*
 * Finds the RecyclerView and SwipeRefreshLayout of an inflated generic list screen and hands them
 * to ScreenGenericListBinding. Construction maps the root into slots, casts them, and ends by
 * flagging a pending rebind. The rebind pass only resets the flag word, because nothing is bound
 * to data.
 */
package pelnolio.locustsurvey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public class ScreenGenericListBindingImpl extends ScreenGenericListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its tag layout/screen_generic_list_0); every field is found by id.
        sViewsWithIds = new SparseIntArray();
        // recycler is slot 1 and swipeRefreshLayout is slot 2; the private constructor casts slot
        // 1 to RecyclerView and slot 2 to SwipeRefreshLayout, so both sides must agree.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ScreenGenericListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root, and 1 and 2 for the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenGenericListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root tag is cleared after the slots are found, then setRootTag attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a pending rebind while any flag bit is set; after the constructor's
        // invalidateAll the word is 0x1, and after executeBindings it is 0.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
