/*
 * Implements the chat screen binding: it finds each view of the inflated tree by binding tag or by
 * id and passes them to the abstract parent's constructor. It also keeps a bit set of pending work
 * that drives rebinding. It holds no variables, so the only thing it observes is the nested tool
 * panel binding, layMore. Invalidation, the pending check and the lifecycle owner are each
 * forwarded to layMore. A full change reported by layMore sets a dirty bit and leads to a rebind;
 * executeBindings clears the bits and then lets layMore run its own pending bindings.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelnolio.locustsurvey.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    /**
     * Tells mapBindings about included layouts. 44 is the size of the bindings array, and the one
     * entry says the view at index 1 contains an include of layout_chat_tool_pv whose binding
     * lands in index 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 3 to 43 for views located by id; slots 0 to 2 are filled from
     * binding tags instead and so need no entry here.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_tool_pv"},
            new int[] {2},
            new int[] {R.layout.layout_chat_tool_pv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.llHeaderRowManipulation, 6);
        sViewsWithIds.put(R.id.ivBackManipulation, 7);
        sViewsWithIds.put(R.id.tvSelectedCount, 8);
        sViewsWithIds.put(R.id.ivReply, 9);
        sViewsWithIds.put(R.id.ivAddToFavorite, 10);
        sViewsWithIds.put(R.id.ivDelete, 11);
        sViewsWithIds.put(R.id.ivCopy, 12);
        sViewsWithIds.put(R.id.ivForward, 13);
        sViewsWithIds.put(R.id.llHeaderDefault, 14);
        sViewsWithIds.put(R.id.imgBack, 15);
        sViewsWithIds.put(R.id.ivUserImage, 16);
        sViewsWithIds.put(R.id.llTitle, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvSubTitle, 19);
        sViewsWithIds.put(R.id.ivAudioCall, 20);
        sViewsWithIds.put(R.id.ivVideoCall, 21);
        sViewsWithIds.put(R.id.rlReplay, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.tvUserName, 24);
        sViewsWithIds.put(R.id.tvReplyContent, 25);
        sViewsWithIds.put(R.id.tvReplyMessage, 26);
        sViewsWithIds.put(R.id.ivImage, 27);
        sViewsWithIds.put(R.id.tvCloseReplyView, 28);
        sViewsWithIds.put(R.id.barBottom, 29);
        sViewsWithIds.put(R.id.rlBottom, 30);
        sViewsWithIds.put(R.id.btnSetModeKeyboard, 31);
        sViewsWithIds.put(R.id.edittextLayout, 32);
        sViewsWithIds.put(R.id.etSendMessage, 33);
        sViewsWithIds.put(R.id.ivEmoticonsNormal, 34);
        sViewsWithIds.put(R.id.ivEmoticonsChecked, 35);
        sViewsWithIds.put(R.id.btnMore, 36);
        sViewsWithIds.put(R.id.btnSend, 37);
        sViewsWithIds.put(R.id.llNoLongerUser, 38);
        sViewsWithIds.put(R.id.more, 39);
        sViewsWithIds.put(R.id.rvMedia, 40);
        sViewsWithIds.put(R.id.pbLoadMore, 41);
        sViewsWithIds.put(R.id.rvChatList, 42);
        sViewsWithIds.put(R.id.mainContainer, 43);
    }

    /**
     * Pending-work bits, read and written only inside synchronized(this). 0x1 means layMore
     * reported a full change and 0x2 means a full rebind was requested. The starting value of -1
     * has every bit set, so the binding counts as pending until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 44-slot array using the two tables above; the private
     * constructor then casts each slot to the type the parent expects.
     */
    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is layMore, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Button) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.Button) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (briravia.hb.com.chatlib.ChatEditText) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (pelnolio.locustsurvey.views.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (pelnolio.locustsurvey.databinding.LayoutChatToolPvBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (briravia.hb.com.chatlib.ChatRecyclerView) bindings[42]
            , (pelnolio.locustsurvey.views.CustomRecyclerView) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[23]
            );
        // These two views were located through their tags during mapping, so the tags are reset to
        // null once the references are held.
        this.ivWallPaper.setTag(null);
        // Marks layMore as owned by this binding, so the child routes its rebind requests through
        // this one instead of scheduling its own.
        setContainedBinding(this.layMore);
        this.llBtnContainer.setTag(null);
        // Stores this binding on root so later binding lookups on the same view return this
        // instance.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first bind pass, which is why
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    /**
     * Requests a full rebind by overwriting the flags with 0x2, which drops any 0x1 bit because a
     * full pass covers it. It then invalidates layMore so its views are rebound as well, and
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layMore.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or layMore has its own; for example,
     * flags of 0 with a pending layMore still return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included binding observes on the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layMore.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, which is layMore, is tracked; any other id returns false, so no rebind
     * is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayMore((pelnolio.locustsurvey.databinding.LayoutChatToolPvBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells ViewDataBinding the change matters and a rebind should be requested;
     * any other field id from layMore is ignored and returns false.
     */
    private boolean onChangeLayMore(pelnolio.locustsurvey.databinding.LayoutChatToolPvBinding LayMore, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x2, a full change from layMore
                    // makes them 0x3, and the next executeBindings clears both.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits before doing any work, so a change that arrives during the pass sets them
     * again and triggers another pass. It sets no view properties itself and only runs layMore's
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layMore);
    }

    /**
     * Returns true for any variable id without storing the value; this class has no variable
     * fields to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
