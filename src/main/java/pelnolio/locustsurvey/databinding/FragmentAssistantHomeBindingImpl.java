/*
 * Connects fragment_assistant_home to FragmentAssistantHomeBinding. mapBindings walks the view
 * tree into 13 slots, with the LinearLayout root at slot 0 and twelve ids at 1 to 12, and the
 * private constructor casts each slot to the type the base class expects. With no variables,
 * observed fields or expressions, the only state is a dirty-flag long that is always accessed
 * while synchronized on this. invalidateAll sets it and executeBindings clears it.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelnolio.locustsurvey.R;

public class FragmentAssistantHomeBindingImpl extends FragmentAssistantHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table; for example center maps to 9, and the constructor passes
        // bindings[9], cast to View, as the center argument.
        sViewsWithIds.put(R.id.ripplebackground, 1);
        sViewsWithIds.put(R.id.frShortcut, 2);
        sViewsWithIds.put(R.id.tvByPelnoLio, 3);
        sViewsWithIds.put(R.id.tvStartSurvey, 4);
        sViewsWithIds.put(R.id.tvSurveyList, 5);
        sViewsWithIds.put(R.id.tvAdminChat, 6);
        sViewsWithIds.put(R.id.tvGeneralChat, 7);
        sViewsWithIds.put(R.id.tvNormalChat, 8);
        sViewsWithIds.put(R.id.center, 9);
        sViewsWithIds.put(R.id.ivNuruIcon, 10);
        sViewsWithIds.put(R.id.tvNuruWelcomeMessage, 11);
        sViewsWithIds.put(R.id.welcomesub, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAssistantHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root at slot 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAssistantHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (pelnolio.locustsurvey.views.CircleImageView) bindings[10]
            , (com.skyfishjy.library.RippleBackground) bindings[1]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[7]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[8]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[11]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[4]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[5]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[12]
            );
        // The root is kept privately as mboundView0 because the base class has no field for it;
        // its tag is then cleared, and setRootTag records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the binding is marked dirty and a rebind is requested only after every
        // field is assigned.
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
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a reset made
            // on another thread is seen here.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
