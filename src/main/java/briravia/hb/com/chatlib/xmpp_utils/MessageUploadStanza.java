/*
 * Builds an empty upload extension element whose namespace records the outcome: a code of "1"
 * selects the fail namespace and any other code selects the success one. toXML then writes it as a
 * self-closing element carrying only that namespace.
 */
package briravia.hb.com.chatlib.xmpp_utils;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class MessageUploadStanza implements ExtensionElement {

    private String nameSpace;
    public static final String NAMESPACE_FAIL = "urn:upload:fail";
    public static final String NAMESPACE_SUCCESS = "urn:upload:success";
    public static final String ELEMENT_NAME = "upload";

    public MessageUploadStanza(String nameSpace) {

        // Comparison ignores case, and a null code throws NullPointerException here.
        if (nameSpace.equalsIgnoreCase("1")) {
            this.nameSpace = NAMESPACE_FAIL;
        } else {
            this.nameSpace = NAMESPACE_SUCCESS;
        }
    }

    @Override
    public String getNamespace() {
        return nameSpace;
    }

    @Override
    public XmlStringBuilder toXML() {
        XmlStringBuilder builder = new XmlStringBuilder(this);
        // Yields a tag such as <upload xmlns='urn:upload:fail'/>.
        builder.closeEmptyElement();
        return builder;
    }

    @Override
    public String getElementName() {
        return ELEMENT_NAME;
    }
}
