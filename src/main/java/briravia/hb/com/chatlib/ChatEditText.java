package briravia.hb.com.chatlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;

import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;

/**
 * Message input that tells the other side of the conversation when the user is typing. Once a JID
 * is set, typing sends "composing", a pause in typing sends "paused", and clearing the field sends
 * "active". A state is sent only when it changes.
 */
public class ChatEditText extends AppCompatEditText {

    /**
     * How long typing must stop before "paused" is sent.
     */
    private static final long PAUSE_DELAY_MILLIS = 3000;

    private String otherUserJID;
    private ChatState lastSentState;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable pausedRunnable = new Runnable() {
        @Override
        public void run() {
            sendState(ChatState.paused);
        }
    };

    private final TextWatcher chatStateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            handler.removeCallbacks(pausedRunnable);
            if (TextUtils.isEmpty(s)) {
                if (lastSentState != null) {
                    sendState(ChatState.active);
                }
            } else {
                sendState(ChatState.composing);
                handler.postDelayed(pausedRunnable, PAUSE_DELAY_MILLIS);
            }
        }
    };

    public ChatEditText(Context context) {
        super(context);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The JID that receives the chat states. Setting it again moves the states to the new JID.
     */
    public void setOtherUserJID(String jid) {
        removeTextChangedListener(chatStateWatcher);
        handler.removeCallbacks(pausedRunnable);
        otherUserJID = jid;
        lastSentState = null;
        if (!TextUtils.isEmpty(jid)) {
            addTextChangedListener(chatStateWatcher);
        }
    }

    private void sendState(ChatState state) {
        if (TextUtils.isEmpty(otherUserJID) || state == lastSentState) {
            return;
        }
        lastSentState = state;
        XmppAuthentication.getInstance(getContext()).sendChatState(otherUserJID, new ChatStateExtension(state));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(pausedRunnable);
        super.onDetachedFromWindow();
    }
}
