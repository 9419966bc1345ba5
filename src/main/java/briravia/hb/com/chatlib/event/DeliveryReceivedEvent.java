package briravia.hb.com.chatlib.event;

/**
 * A receipt arrived for one of this user's messages. receivedStatus is the new value of
 * ChatMessage.receivedStatus for the message with that stanza id.
 */
public class DeliveryReceivedEvent {

    public String messageID;
    public String receivedStatus;

    public DeliveryReceivedEvent(String messageID, String receivedStatus) {
        this.messageID = messageID;
        this.receivedStatus = receivedStatus;
    }
}
