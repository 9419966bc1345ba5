/*
 * Concrete binding for fragment_register, a layout with view ids but no binding variables or
 * expressions. At construction it walks the root's view tree once, using a static id-to-slot
 * table, and collects twelve views into an array. It passes eleven of them to the parent
 * constructor, keeps the root NestedScrollView and records itself on the root. After that, its
 * dirty-flag methods only schedule and clear a rebind that has nothing to evaluate.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is reserved for the root, which is
        // why numbering starts at 1 and the size passed to mapBindings is 12: 11 ids plus the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.iLName, 1);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.etName, 2);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.iLMobile, 3);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.etMobile, 4);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.iLPassword, 5);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.etPassword, 6);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.ilConfirmPassword, 7);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.etConfirmPassword, 8);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.btnSignup, 9);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvAlready, 10);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.btnLogin, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 12-slot array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pelnolio.locustsurvey.views.CustomButton) bindings[11]
            , (pelnolio.locustsurvey.views.CustomButton) bindings[9]
            , (pelnolio.locustsurvey.views.CustomEditText) bindings[8]
            , (pelnolio.locustsurvey.views.CustomEditText) bindings[4]
            , (pelnolio.locustsurvey.views.CustomEditText) bindings[2]
            , (pelnolio.locustsurvey.views.CustomEditText) bindings[6]
            , (pelnolio.locustsurvey.views.CustomTextInputLayout) bindings[3]
            , (pelnolio.locustsurvey.views.CustomTextInputLayout) bindings[1]
            , (pelnolio.locustsurvey.views.CustomTextInputLayout) bindings[5]
            , (pelnolio.locustsurvey.views.CustomTextInputLayout) bindings[7]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag the layout left on the root once mapping has used it. setRootTag
        // then records this binding on the root so DataBindingUtil can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a rebind, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because there are no variables to track separately.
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
        // The constructor passed a local field count of 0, so no observable is registered and no
        // field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flags is the whole rebind. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
