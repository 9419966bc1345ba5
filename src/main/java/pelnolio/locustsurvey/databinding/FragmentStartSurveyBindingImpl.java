/*
 * Connects the start-survey screen's inflated view tree to the typed view fields held by
 * FragmentStartSurveyBinding, and binds no variables or observed fields. A static table gives each
 * view id a slot. mapBindings fills an array of views by those slots, and the private constructor
 * casts each slot into the base class in its parameter order. A single long of dirty bits, read
 * and written only inside blocks synchronized on this instance, tracks whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public class FragmentStartSurveyBindingImpl extends FragmentStartSurveyBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root scroll view and has no entry here, while the ids take slots 1 to 28,
        // so the array size of 29 passed to mapBindings is the highest slot plus one. Adding a
        // view means adding an entry here, raising that size and passing the new slot to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCountry, 1);
        sViewsWithIds.put(R.id.tvCountry, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.tvLocustDate, 4);
        sViewsWithIds.put(R.id.etLocustDate, 5);
        sViewsWithIds.put(R.id.tvLocation, 6);
        sViewsWithIds.put(R.id.etLocation, 7);
        sViewsWithIds.put(R.id.btnAddGpsLocation, 8);
        sViewsWithIds.put(R.id.etLatitude, 9);
        sViewsWithIds.put(R.id.etLongitude, 10);
        sViewsWithIds.put(R.id.etAltitude, 11);
        sViewsWithIds.put(R.id.etAccuracy, 12);
        sViewsWithIds.put(R.id.locust_type_picker, 13);
        sViewsWithIds.put(R.id.rlHopperInstar, 14);
        sViewsWithIds.put(R.id.tvHopperInstar, 15);
        sViewsWithIds.put(R.id.iv3, 16);
        sViewsWithIds.put(R.id.tvArea, 17);
        sViewsWithIds.put(R.id.etArea, 18);
        sViewsWithIds.put(R.id.tvTreatedHint, 19);
        sViewsWithIds.put(R.id.tvTreated, 20);
        sViewsWithIds.put(R.id.rgYesNo, 21);
        sViewsWithIds.put(R.id.rbYes, 22);
        sViewsWithIds.put(R.id.rbNo, 23);
        sViewsWithIds.put(R.id.tvInformation, 24);
        sViewsWithIds.put(R.id.etComment, 25);
        sViewsWithIds.put(R.id.btnUpload, 26);
        sViewsWithIds.put(R.id.rvGallery, 27);
        sViewsWithIds.put(R.id.btnSubmit, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentStartSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentStartSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields. Each cast must match the view's class in
        // the layout or construction throws ClassCastException. The argument order must follow the
        // base constructor's parameters, so its first parameter receives bindings[8], the view
        // mapped from btnAddGpsLocation.
        super(bindingComponent, root, 0
            , (pelnolio.locustsurvey.views.CustomButton) bindings[8]
            , (pelnolio.locustsurvey.views.CustomButton) bindings[28]
            , (pelnolio.locustsurvey.views.CustomButton) bindings[26]
            , (pelnolio.locustsurvey.views.HintLabelView) bindings[12]
            , (pelnolio.locustsurvey.views.HintLabelView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (pelnolio.locustsurvey.views.HintLabelView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[5]
            , (pelnolio.locustsurvey.views.HintLabelView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (pelnolio.locustsurvey.createsurvey.LocustTypePicker) bindings[13]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (pelnolio.locustsurvey.views.CustomRecyclerView) bindings[27]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[17]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[2]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[15]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[24]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[6]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[4]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[20]
            , (pelnolio.locustsurvey.views.CustomPVTextView) bindings[19]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root view's tag is cleared once mapping is done, and setRootTag then records this
        // binding on root so it can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only state tracked is whether everything must be
                // rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value the field holds
            // before the constructor's invalidateAll replaces it with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id by returning true but stores nothing, since the class holds no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset and no view properties are written, so the views keep
            // whatever values other code sets through the binding fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
