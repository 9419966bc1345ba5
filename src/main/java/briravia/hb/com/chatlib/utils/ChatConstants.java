package briravia.hb.com.chatlib.utils;

/**
 * Constants of the chat library. Apps extend INTENT_BUNDLE with their own bundle keys.
 */
public interface ChatConstants {

    interface INTENT_BUNDLE {
    }
}
