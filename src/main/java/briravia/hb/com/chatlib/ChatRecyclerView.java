package briravia.hb.com.chatlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import briravia.hb.com.chatlib.adapter.ChatRecyclerAdapter;

/**
 * List of chat messages backed by a ChatRecyclerAdapter. It starts the adapter on a conversation
 * and, when the adapter loads pages automatically, asks for the next older page once the user
 * scrolls to the top.
 */
public class ChatRecyclerView extends RecyclerView {

    private String loadedJid;
    private Adapter<?> loadedAdapter;

    public ChatRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ChatRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy >= 0 || canScrollVertically(-1) || !(getAdapter() instanceof ChatRecyclerAdapter)) {
                    return;
                }
                ChatRecyclerAdapter<?, ?> adapter = (ChatRecyclerAdapter<?, ?>) getAdapter();
                if (adapter.isAutoLoad && adapter.showLoadMore) {
                    adapter.loadMoreMessagesAsync(0L, null);
                }
            }
        });
    }

    /**
     * Binds the adapter (which must already be set) to jid and loads its newest messages. The
     * adapter follows owner's lifecycle. A repeated call for the same adapter and jid does
     * nothing.
     */
    public void setJidAndLoadMessages(String jid, LifecycleOwner owner) {
        Adapter<?> adapter = getAdapter();
        if (!(adapter instanceof ChatRecyclerAdapter)) {
            throw new IllegalStateException("ChatRecyclerView needs a ChatRecyclerAdapter before loading messages");
        }
        if (adapter == loadedAdapter && jid != null && jid.equals(loadedJid)) {
            return;
        }
        loadedAdapter = adapter;
        loadedJid = jid;
        ((ChatRecyclerAdapter<?, ?>) adapter).initAndLoadDefaultMessages(owner, jid, this);
    }
}
