package briravia.hb.com.chatlib.audioplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One MediaPlayer shared by all audio rows of a chat. The player is created on the first
 * loadMedia and freed by release(). While playing, the position is reported every second.
 */
public class MediaPlayerHolder {

    private static final long POSITION_UPDATE_MILLIS = 1000;

    private final Context context;
    private MediaPlayer mediaPlayer;
    private String mediaPath;
    private PlaybackInfoListener playbackInfoListener;
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> positionUpdateTask;

    public MediaPlayerHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setPlaybackInfoListener(PlaybackInfoListener listener) {
        playbackInfoListener = listener;
    }

    /**
     * Prepares a file path or content URI for playing. The duration is reported once it is
     * loaded.
     */
    public void loadMedia(String path) {
        mediaPath = path;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopUpdatingPosition(true);
                    log("playback completed");
                    if (playbackInfoListener != null) {
                        playbackInfoListener.onStateChanged(PlaybackInfoListener.STATE_COMPLETED);
                        playbackInfoListener.onPlaybackCompleted();
                    }
                }
            });
        }
        try {
            if (path != null && path.startsWith("content:")) {
                mediaPlayer.setDataSource(context, Uri.parse(path));
            } else {
                mediaPlayer.setDataSource(path);
            }
            mediaPlayer.prepare();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            log("cannot load " + path + ": " + e);
            return;
        }
        if (playbackInfoListener != null) {
            playbackInfoListener.onDurationChanged(mediaPlayer.getDuration());
            playbackInfoListener.onPositionChanged(0);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void play() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                log("cannot start: " + e);
                return;
            }
            if (playbackInfoListener != null) {
                playbackInfoListener.onStateChanged(PlaybackInfoListener.STATE_PLAYING);
            }
            startUpdatingPosition();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (playbackInfoListener != null) {
                playbackInfoListener.onStateChanged(PlaybackInfoListener.STATE_PAUSED);
            }
        }
    }

    /**
     * Stops playing and loads the same file again, ready to play from the start.
     */
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            if (mediaPath != null) {
                loadMedia(mediaPath);
            }
            if (playbackInfoListener != null) {
                playbackInfoListener.onStateChanged(PlaybackInfoListener.STATE_RESET);
            }
            stopUpdatingPosition(true);
        }
    }

    /**
     * Stops playing and leaves the player empty, ready for loadMedia with another file. The
     * current listener, that of the row that was playing, is told so.
     */
    public void resetWithoutLoad() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            if (playbackInfoListener != null) {
                playbackInfoListener.onStateChanged(PlaybackInfoListener.STATE_RESET);
            }
            stopUpdatingPosition(true);
        }
    }

    public void release() {
        stopUpdatingPosition(false);
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void startUpdatingPosition() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        if (positionUpdateTask == null) {
            positionUpdateTask = executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    updateProgressCallbackTask();
                }
            }, 0, POSITION_UPDATE_MILLIS, TimeUnit.MILLISECONDS);
        }
    }

    private void stopUpdatingPosition(boolean resetPosition) {
        if (positionUpdateTask != null) {
            positionUpdateTask.cancel(false);
            positionUpdateTask = null;
            if (resetPosition && playbackInfoListener != null) {
                playbackInfoListener.onPositionChanged(0);
            }
        }
    }

    private void updateProgressCallbackTask() {
        MediaPlayer player = mediaPlayer;
        try {
            if (player != null && player.isPlaying() && playbackInfoListener != null) {
                playbackInfoListener.onPositionChanged(player.getCurrentPosition());
            }
        } catch (IllegalStateException ignored) {
            // The player was reset or released between the check and the read.
        }
    }

    private void log(String message) {
        if (playbackInfoListener != null) {
            playbackInfoListener.onLogUpdated(message);
        }
    }
}
