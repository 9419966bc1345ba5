/*
 * Gathers the nine id-bearing views of an inflated view_bearing layout, eight of them Buttons and
 * one a plain View, and passes them to ViewBearingBinding in slot order. The public constructor
 * maps the root to slots. The private one casts each slot, clears the root tag, links the binding
 * to the root and marks it dirty. Because no data is bound, executeBindings only resets the flag
 * word.
 */
package pelnolio.locustsurvey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public class ViewBearingBindingImpl extends ViewBearingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its tag layout/view_bearing_0); every field is found by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order in which the private constructor passes views to super, so
        // a new id needs a slot here and a cast there at the same position.
        sViewsWithIds.put(R.id.button5, 1);
        sViewsWithIds.put(R.id.button6, 2);
        sViewsWithIds.put(R.id.button7, 3);
        sViewsWithIds.put(R.id.button8, 4);
        // center takes slot 5, the one slot cast to plain View rather than to Button.
        sViewsWithIds.put(R.id.center, 5);
        sViewsWithIds.put(R.id.north, 6);
        sViewsWithIds.put(R.id.northeast, 7);
        sViewsWithIds.put(R.id.northwest, 8);
        sViewsWithIds.put(R.id.west, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ViewBearingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewBearingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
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
        // True while any dirty bit remains set, for example the 0x1 left by the constructor's
        // invalidateAll.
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
