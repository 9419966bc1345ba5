/*
 * Builds the FragmentLoginBinding by mapping the inflated login tree into a nine-slot array and
 * casting each slot into the superclass constructor. The root NestedScrollView is slot 0 and
 * becomes fragmentLogin. The mobile and password inputs, their layouts, the login and register
 * buttons and two text views fill slots 1 to 8. The layout has no variables, so rebinding only
 * flips one dirty bit.
 */
package pelnolio.locustsurvey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomButton;
import pelnolio.locustsurvey.views.CustomPVTextView;
import pelnolio.locustsurvey.views.CustomTextInputEditText;
import pelnolio.locustsurvey.views.CustomTextInputLayout;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot, and slot 0 is reserved for the root, so these eight ids plus the
        // root make the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.iLMobile, 1);
        sViewsWithIds.put(R.id.txtMobile, 2);
        sViewsWithIds.put(R.id.iLPAssword, 3);
        sViewsWithIds.put(R.id.txtPassword, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
        sViewsWithIds.put(R.id.tvforgotPassword, 6);
        sViewsWithIds.put(R.id.tvDontHaveAccount, 7);
        sViewsWithIds.put(R.id.btnRegister, 8);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass constructor's argument order rather than slot order: slot 5
     * (btnLogin) comes first, slot 8 (btnRegister) second, and the root, slot 0, third. If a view
     * type in the layout changes, the matching cast throws ClassCastException.
     */
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomButton) bindings[5]
            , (CustomButton) bindings[8]
            , (NestedScrollView) bindings[0]
            , (CustomTextInputLayout) bindings[1]
            , (CustomTextInputLayout) bindings[3]
            , (CustomPVTextView) bindings[7]
            , (CustomPVTextView) bindings[6]
            , (CustomTextInputEditText) bindings[2]
            , (CustomTextInputEditText) bindings[4]
            );
        // Clears the binding tag on the root before setRootTag records this instance there.
        this.fragmentLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, and requests a pass; executeBindings just clears it
                // again.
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
     * The all-ones starting value is replaced with 0x1 by the constructor's invalidateAll, and the
     * field is read and written only under the monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
