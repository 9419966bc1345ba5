/*
 * Concrete binding for its layout, which has view ids but no binding variables or expressions.
 * Construction walks the view tree once with a static table of 19 ids. It casts each collected
 * view to its expected type, passes them all to the FragmentSettingsBinding constructor, records
 * itself on the root and schedules a rebind. The remaining overrides only track whether that empty
 * rebind is still pending.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered from 1 because slot 0 of the bindings array holds the root, so 19 ids
        // plus the root give the array size of 20. Most entries come in frame-then-text pairs, for
        // example frFeedback at 6 and tvFeedback at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.appbar, 1);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.appName, 2);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvByPelnoLio, 3);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.frMyAccount, 4);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvMyAccount, 5);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.frFeedback, 6);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvFeedback, 7);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.frCountryForChat, 8);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvCountryForChat, 9);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.frCountryforNews, 10);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvCountryforNews, 11);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.frDebugLocation, 12);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvDebugLocation, 13);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.frShareApp, 14);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvShareApp, 15);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.frLogout, 16);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvLogout, 17);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvVersion, 18);
        sViewsWithIds.put(pelnolio.locustsurvey.R.id.tvReleasedOn, 19);
    }
    /**
     * All bits set at start, so a pending rebind is reported until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 20 slots: one per table entry plus the root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, appName (slot 2) comes before appbar (slot 1), because uppercase N sorts before
        // lowercase b. The root from slot 0 sits between the frames and the text views. Each cast
        // must match the view's real type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[9]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[11]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[13]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[7]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[17]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[5]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[19]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[15]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[18]
            );
        // Clears the plain tag on mainContent once mapping is done. setRootTag then stores this
        // binding on root.
        this.mainContent.setTag(null);
        setRootTag(root);
        // Queues the first rebind; with no expressions, the rebind only resets mDirtyFlags.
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
            // Any set bit counts as pending, including the -1 start value.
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
        // Zero local fields were registered in the constructor, so there is no observable whose
        // change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
