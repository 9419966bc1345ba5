package briravia.hb.com.chatlib.audioplayer;

/**
 * Callbacks from MediaPlayerHolder. They arrive on the main thread or on the position timer's
 * thread, so implementations post their UI work.
 */
public abstract class PlaybackInfoListener {

    public static final int STATE_PLAYING = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_RESET = 2;
    public static final int STATE_COMPLETED = 3;

    public void onLogUpdated(String message) {
    }

    public void onDurationChanged(int duration) {
    }

    public void onPositionChanged(int position) {
    }

    /**
     * state is one of the STATE_ constants.
     */
    public void onStateChanged(int state) {
    }

    public void onPlaybackCompleted() {
    }
}
