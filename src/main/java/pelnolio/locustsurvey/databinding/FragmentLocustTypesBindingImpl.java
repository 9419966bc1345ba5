/*
 * Builds the FragmentLocustTypesBinding by mapping the inflated tree into a seven-slot array and
 * casting each slot into its field. The root RelativeLayout has no public field and is kept
 * privately as mboundView0. With no variables, rebinding only sets and clears a single dirty bit.
 */
package pelnolio.locustsurvey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomPVTextView;
import pelnolio.locustsurvey.views.TouchImageView;

public class FragmentLocustTypesBindingImpl extends FragmentLocustTypesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are found by view id, and R.id.locust_types_ok backs the locustTypesOk
        // field. Slot 0 is the root, which gives the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.contentGrid, 2);
        sViewsWithIds.put(R.id.zoomContainer, 3);
        sViewsWithIds.put(R.id.zoomImage, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.locust_types_ok, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentLocustTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's order, not slot order: close is slot 5 but
     * comes first, and the OK button is slot 6 but comes third.
     */
    private FragmentLocustTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[2]
            , (Button) bindings[6]
            , (CustomPVTextView) bindings[1]
            , (FrameLayout) bindings[3]
            , (TouchImageView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then records this binding on the root, so bind
        // on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It stays set, and hasPendingBindings reports true, until
                // executeBindings zeroes it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with every bit set but is replaced by 0x1 in the constructor. Reads and writes hold
     * the binding's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
