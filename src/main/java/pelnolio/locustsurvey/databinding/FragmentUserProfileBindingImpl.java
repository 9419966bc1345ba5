/*
 * Fills FragmentUserProfileBinding from the inflated user-profile layout. mapBindings uses the
 * static id table to collect twelve views plus the root into an array of 13, and the private
 * constructor casts them into the base fields. With no variables or observed fields, rebinding
 * only sets and clears a dirty-bit long under the instance lock.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 belong to ivProfile through tvWebsite. Slot 0 is the root scroll view,
        // hence the size 13 in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvMobile, 3);
        sViewsWithIds.put(R.id.tvJoinedDateText, 4);
        sViewsWithIds.put(R.id.tvJoinedDate, 5);
        sViewsWithIds.put(R.id.tvLocation, 6);
        sViewsWithIds.put(R.id.llBiodata, 7);
        sViewsWithIds.put(R.id.tvBioDatatext, 8);
        sViewsWithIds.put(R.id.tvBioData, 9);
        sViewsWithIds.put(R.id.llWebsite, 10);
        sViewsWithIds.put(R.id.tvWebsitetext, 11);
        sViewsWithIds.put(R.id.tvWebsite, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot order: ivProfile takes bindings[1],
        // llBiodata takes bindings[7], and tvBioData takes bindings[9] ahead of tvBioDatatext with
        // bindings[8].
        super(bindingComponent, root, 0
            , (pelnolio.locustsurvey.views.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[9]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[8]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[5]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[4]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[6]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[3]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[2]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[12]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the mapped root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first binding pass.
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
            // Nonzero covers both the single set bit and the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
