package briravia.hb.com.chatlib.xmpp_utils;

/**
 * Result of an XMPP call that carries no value. XmppAuthentication calls it on the main thread.
 */
public interface XmppResponse {

    void onSuccess();

    /**
     * errorCode tells the failing step, for example 402 for connect and 403/404/405 for login.
     */
    void onError(Exception exception, int errorCode);
}
