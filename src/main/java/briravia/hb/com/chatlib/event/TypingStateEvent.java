package briravia.hb.com.chatlib.event;

import org.jivesoftware.smackx.chatstates.ChatState;

/**
 * A chat state (composing, paused, active, inactive, gone) arrived from jid.
 */
public class TypingStateEvent {

    public ChatState chatState;
    public String jid;

    public TypingStateEvent(ChatState chatState, String jid) {
        this.chatState = chatState;
        this.jid = jid;
    }
}
