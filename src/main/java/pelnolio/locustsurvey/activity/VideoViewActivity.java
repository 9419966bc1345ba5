/*
 * Plays one video, chosen by the "VideoUrl" intent extra, with ExoPlayer. getData turns the extra
 * into a Uri, treating it as a local path when such a file exists and otherwise parsing it as a
 * URI, and passes it to playVideo. playVideo builds the player and a progressive media source,
 * attaches the player to the view and drives the progress bar from player events. onPause and
 * onStop release the player and null the field, and onResume rebuilds it through getData only when
 * the field is null, so the first resume after onCreate keeps the player created there.
 */
package pelnolio.locustsurvey.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.flurry.android.FlurryAgent;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.databinding.ActivityVideoViewBinding;

public class VideoViewActivity extends BaseActivity {


    private ActivityVideoViewBinding binding;
    /**
     * Holds the last value read from the intent and is left unchanged when a later call finds no
     * extra.
     */
    private String videoUrl;

    /**
     * Non-null only between playVideo and the next releasePlayer; onResume treats null as the sign
     * to rebuild.
     */
    ExoPlayer exoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_view);
        getData();
        FlurryAgent.logEvent("eLocust3MVideoViewActivity");
    }

    /**
     * Called from onCreate and from onResume after a release, so each call builds a new player for
     * the same source.
     */
    private void getData() {
        if (getIntent().hasExtra("VideoUrl")) {
            videoUrl = getIntent().getStringExtra("VideoUrl");
        }

        // play a local file if it exists, otherwise treat the value as a remote URL
        File file = new File(videoUrl);
        if (!file.exists()) {
            playVideo(Uri.parse(videoUrl));
        } else {
            playVideo(Uri.fromFile(file));
        }
    }

    private void playVideo(Uri videoUrl) {
        // Zoom mode fills the view and crops the video to keep its aspect ratio.
        binding.viewExoplayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        // The player is created here, reached from onCreate, and again from onResume after a
        // pause has released it.
        exoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).setLoadControl(new DefaultLoadControl()).build();

        ProgressiveMediaSource mediaSource = buildMediaSource(videoUrl);
        exoPlayer.prepare(mediaSource);
        // Playback starts as soon as the source is ready, without any user action.
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.getPlaybackState();
        binding.viewExoplayer.setPlayer(exoPlayer);

        //hide the progress bar initially
        binding.videoProgress.setVisibility(View.GONE);

        // The progress bar's visibility follows both loading changes and playback states, so
        // whichever event arrives last decides it.
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                //Show/hide the buffering progress bar
                if (isLoading) {
                    binding.videoProgress.setVisibility(View.VISIBLE);
                } else {
                    binding.videoProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                //show the progress bar while buffering, hide it once ready
                switch (playbackState) {
                    case Player.STATE_READY:
                        binding.videoProgress.setVisibility(View.GONE);
                        break;
                    case Player.STATE_BUFFERING:
                        binding.videoProgress.setVisibility(View.VISIBLE);
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        binding.videoProgress.setVisibility(View.GONE);
                        break;
                }
                // Ended playback hides the bar whatever the switch above did.
                if(playbackState == Player.STATE_ENDED){
                    binding.videoProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Errors are only logged by type; playback is not retried, and other types are
                // ignored.
                switch (error.type) {
                    case ExoPlaybackException.TYPE_SOURCE:
                        Log.e("errorInplay1", "TYPE_SOURCE: " + error.getSourceException().getMessage());
                        break;

                    case ExoPlaybackException.TYPE_RENDERER:
                        Log.e("errorInplay2", "TYPE_RENDERER: " + error.getRendererException().getMessage());
                        break;

                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        Log.e("errorInplay3", "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                        break;
                }
            }


        });


    }

    /**
     * The user agent sent by the data source is built from the app name.
     */
    private ProgressiveMediaSource buildMediaSource(Uri uri) {
        String userAgent = Util.getUserAgent(this, getString(R.string.app_name));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
        // No listener is added, so no media source events are reported.
        return new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Does nothing when no player exists, so when onPause and then onStop both call it, the player
     * is released only once.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.getPlaybackState();
            exoPlayer = null; //if released set to null, to avoid memory leak.
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds only after a pause or stop has released the player, reading the video from the
        // intent again.
        if (exoPlayer == null) {
            getData();
        }
    }
}
