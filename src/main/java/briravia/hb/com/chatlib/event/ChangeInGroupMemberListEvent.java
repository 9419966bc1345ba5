package briravia.hb.com.chatlib.event;

/**
 * A system message said that a member was added to, removed from or left the group on screen.
 */
public class ChangeInGroupMemberListEvent {

    public ChangeInGroupMemberListEvent() {
    }
}
