package briravia.hb.com.chatlib.event;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;

/**
 * The arguments of Smack's InvitationListener.invitationReceived: the room, the inviter, the
 * reason, the room password and the invitation message.
 */
public class GroupInviteEvent {

    public MultiUserChat multiUserChat;
    public String s;
    public String s1;
    public String s2;
    public Message message;

    public GroupInviteEvent(MultiUserChat multiUserChat, String s, String s1, String s2, Message message) {
        this.multiUserChat = multiUserChat;
        this.s = s;
        this.s1 = s1;
        this.s2 = s2;
        this.message = message;
    }
}
