package briravia.hb.com.chatlib.model;

/**
 * Body of a group system message, written out with Gson as the message JSON. The field names
 * match ChatMessage, so the receiver reads the body back into a ChatMessage.
 */
public class SystemMessageSchema {

    /**
     * "SYSTEM_MESSAGE".
     */
    public String type;
    /**
     * What happened, for example "add_member", "remove_member" or "leave_group".
     */
    public String subType;
    public String message;

    public SystemMessageSchema() {
    }
}
