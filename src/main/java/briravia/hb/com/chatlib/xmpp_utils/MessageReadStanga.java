package briravia.hb.com.chatlib.xmpp_utils;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;

public class MessageReadStanga implements ExtensionElement {

    public static final String NAMESPACE = "urn:reads";
    public static final String ELEMENT = "read";


    private String id;

    public MessageReadStanga(String id) {
        this.id = id;
    }

    @Deprecated
    public static MessageReadStanga getFrom(Message packet) {
        return from(packet);
    }

    public static MessageReadStanga from(Message packet) {
        // A received marker is parsed into a generic element, as no provider is registered for it.
        ExtensionElement extension = packet.getExtension(ELEMENT, NAMESPACE);
        return extension instanceof MessageReadStanga ? (MessageReadStanga) extension : null;
    }

    public String getId() {
        return id;
    }

    /**
     * Replacing & first keeps the entities added by the later replacements from being escaped a
     * second time. A null id is written as the text null.
     */
    @Override
    public String toXML() {
        // Escape the id so it cannot break out of the attribute value
        String safeId = id == null ? null : id.replace("&", "&amp;").replace("'", "&apos;").replace("<", "&lt;").replace(">", "&gt;");

        // Emits two sibling elements: an empty read marker, then a receipt carrying the id.
        return "<" + ELEMENT + " xmlns='" + NAMESPACE + "'></" + ELEMENT + ">" + "<received" + " xmlns='urn:xmpp:receipts'" + " id='" + safeId + "'" + " ></received>";

    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }
}
