package briravia.hb.com.chatlib.event;

/**
 * Asks the activity on screen to recreate itself, so its message list is loaded again.
 */
public class ReinstateActivityEvent {

    public boolean isReinstate;

    public ReinstateActivityEvent(boolean isReinstate) {
        this.isReinstate = isReinstate;
    }
}
