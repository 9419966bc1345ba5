package briravia.hb.com.chatlib.model;

import org.jivesoftware.smack.packet.Presence;

/**
 * One roster entry with the presence mode of its current presence.
 */
public class RosterDetail {

    public String JID;
    public String name;
    public String subscription_type;
    public Presence.Mode status;
    public String profile_image_url;

    public RosterDetail() {
    }
}
