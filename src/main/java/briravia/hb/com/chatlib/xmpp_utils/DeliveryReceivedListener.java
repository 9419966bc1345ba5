package briravia.hb.com.chatlib.xmpp_utils;

import org.jivesoftware.smack.packet.Stanza;

/**
 * Told about every delivery receipt, with the arguments of Smack's ReceiptReceivedListener.
 */
public interface DeliveryReceivedListener {

    void onDeliveryReceived(String fromJid, String toJid, String receiptId, Stanza receipt);
}
