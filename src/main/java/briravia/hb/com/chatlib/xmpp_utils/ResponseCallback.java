package briravia.hb.com.chatlib.xmpp_utils;

/**
 * Result of an XMPP call that returns a value.
 */
public interface ResponseCallback<T> {

    void onSuccess(T response);

    void onError();
}
