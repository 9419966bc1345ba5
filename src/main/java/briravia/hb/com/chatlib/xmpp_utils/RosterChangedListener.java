package briravia.hb.com.chatlib.xmpp_utils;

import org.jivesoftware.smack.packet.Presence;

/**
 * Told when roster entries are added, updated or deleted, and when a contact's presence changes.
 */
public interface RosterChangedListener {

    void onRosterChanged();

    void onPresenceChanged(Presence presence);
}
