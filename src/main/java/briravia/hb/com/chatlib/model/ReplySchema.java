package briravia.hb.com.chatlib.model;

/**
 * The quoted message inside a reply. Sent as the "reply" object of the message JSON.
 */
public class ReplySchema {

    public String replyBase64;
    public String replyMessageId;
    public String replyMsgFromPlainJid;
    public String replyType;
    public String replyText;
    public String replyFileName;
    public String url;
    public String id;
    public String packId;

    public ReplySchema() {
    }
}
