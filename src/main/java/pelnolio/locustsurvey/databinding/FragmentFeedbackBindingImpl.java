/*
 * Builds the FragmentFeedbackBinding for fragment_feedback by mapping the inflated tree into an
 * array of views and casting each slot into its field. The layout has no variables or expressions,
 * so its rebinding cycle only moves mDirtyFlags: invalidateAll sets a bit and requests a rebind,
 * and executeBindings clears it.
 */
package pelnolio.locustsurvey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomButton;
import pelnolio.locustsurvey.views.CustomEditText;
import pelnolio.locustsurvey.views.CustomTextInputLayout;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // slots 1 to 5 here plus the root give the 6 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iLSubjectLine, 1);
        sViewsWithIds.put(R.id.etSubject, 2);
        sViewsWithIds.put(R.id.iLFeedbackNotes, 3);
        sViewsWithIds.put(R.id.etFeedback, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
    }

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array arrives in slot order, so bindings[0] is the root FrameLayout and
     * bindings[5] is the send button. A cast throws ClassCastException if a view type in the
     * layout changes without this table changing with it.
     */
    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomButton) bindings[5]
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[2]
            , (CustomTextInputLayout) bindings[3]
            , (CustomTextInputLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view, so later bind calls on it return this instance.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value makes hasPendingBindings report true
                // until executeBindings runs.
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
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 right
     * away. Every access holds the binding's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
