package briravia.hb.com.chatlib.xmpp_utils;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Carries the stanza id of an uploaded media message beside a MessageUploadStanza. The id travels
 * as the namespace of an empty "stanzaID" element, so the receiver reads it back with
 * getNamespace().
 */
public class MessageUploadStanzaId implements ExtensionElement {

    public static final String ELEMENT_NAME = "stanzaID";

    private String stanzaId;

    public MessageUploadStanzaId(String stanzaId) {
        this.stanzaId = stanzaId;
    }

    @Override
    public String getNamespace() {
        return stanzaId;
    }

    @Override
    public XmlStringBuilder toXML() {
        // The builder escapes the namespace value as an attribute.
        XmlStringBuilder builder = new XmlStringBuilder(this);
        builder.closeEmptyElement();
        return builder;
    }

    @Override
    public String getElementName() {
        return ELEMENT_NAME;
    }
}
