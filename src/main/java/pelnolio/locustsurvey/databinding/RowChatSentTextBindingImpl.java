/*
 * Builds the concrete binding for row_chat_sent_text by mapping the inflated tree into an array of
 * 8 slots and passing slots 1 to 7 to the parent constructor. Slot 0 is the root
 * ChatParentFrameLayout and is kept privately. No variables are bound, so invalidateAll sets a
 * single dirty flag and asks for a rebind, hasPendingBindings reports it, and executeBindings only
 * clears it.
 */
package pelnolio.locustsurvey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelnolio.locustsurvey.R;

public class RowChatSentTextBindingImpl extends RowChatSentTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7; the root fills slot 0, which gives the count of 8 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTimestamp, 1);
        sViewsWithIds.put(R.id.flReply, 2);
        sViewsWithIds.put(R.id.tvFriend, 3);
        sViewsWithIds.put(R.id.tvMessageSender, 4);
        sViewsWithIds.put(R.id.ivFavourite, 5);
        sViewsWithIds.put(R.id.ivMsgStatusSender, 6);
        sViewsWithIds.put(R.id.tvSentTime, 7);
    }
    /**
     * All bits set at creation, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final pelnolio.locustsurvey.chat.util.ChatParentFrameLayout mboundView0;

    public RowChatSentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowChatSentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: flReply from slot 2 first, tvTimestamp from
        // slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (pelnolio.locustsurvey.chat.util.ChatParentFrameLayout) bindings[0];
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value, since the layout declares no variables.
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
            // Clearing under the lock makes hasPendingBindings false; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
