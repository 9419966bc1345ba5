/*
 * Shows one chat media item as a pager page, with the visible views chosen by the message type: an
 * image, a second image view with a play icon, or a music icon with a play icon. onCreate reads
 * the message from the arguments and picks a local path over the remote URL. onCreateView then
 * binds the layout once and sets which views are visible. Tapping the image asks the hosting
 * PhotosImmersiveActivity to toggle its bars. The fragment registers with EventBus while it is
 * marked visible to the user.
 */
package pelnolio.locustsurvey.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import briravia.hb.com.chatlib.BaseActivity;
import briravia.hb.com.chatlib.database.ChatMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.activity.PhotosImmersiveActivity;
import pelnolio.locustsurvey.databinding.FragmentImagePagerSlideBinding;

public class ImagePagerSlideFragment extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = ImagePagerSlideFragment.class.getSimpleName();
    /**
     * Set by casting the host activity in onCreate, so the fragment must be hosted by
     * PhotosImmersiveActivity; any other host throws ClassCastException.
     */
    private PhotosImmersiveActivity mPhotosImmersiveActivity;
    private String mediaUrl;
    private ChatMessage chatMessage;

    public ImagePagerSlideFragment() {
    }

    /**
     * The message travels as a Serializable in the arguments, so ChatMessage must be serializable.
     * onCreate reads it back under the same "chatMessage" key.
     */
    public static ImagePagerSlideFragment newInstance(int position, ChatMessage chatMessage, boolean isForFullscreen) {
        ImagePagerSlideFragment fragment = new ImagePagerSlideFragment();
        Bundle args = new Bundle();
        args.putInt("pos", position);
        args.putSerializable("chatMessage", chatMessage);
        args.putBoolean("isForFullScreen", isForFullscreen);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentImagePagerSlideBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments().getInt("pos");
        chatMessage = (ChatMessage) getArguments().getSerializable("chatMessage");

        // A non-empty local path wins, so a file already on the device is shown instead of the
        // remote URL. A null or empty local path falls back to mediaUrl.
        if (!TextUtils.isEmpty(chatMessage.localPath))
            mediaUrl = chatMessage.localPath;
        else
            mediaUrl = chatMessage.mediaUrl;

        mPhotosImmersiveActivity = (PhotosImmersiveActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once, so a recreated view keeps the same bound views and doesn't run
        // initializeImage or the progress-bar tint again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_pager_slide, container, false);
            binding.setPagerFragment(this);

            initializeImage();

            binding.progressBar.getIndeterminateDrawable()
                    .setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                            PorterDuff.Mode.MULTIPLY);
        }

        return binding.getRoot();
    }


    /**
     * The type is matched ignoring case, so "Image" and "IMAGE" both take the image branch. Any
     * other type leaves every view as the layout defines it, and the audio branch sets no URL.
     */
    public void initializeImage() {
        if (chatMessage.type.equalsIgnoreCase("image")) {
            binding.ivMusic.setVisibility(View.GONE);
            binding.imgPagerImageOther.setVisibility(View.GONE);
            binding.ivPlayPause.setVisibility(View.GONE);
            binding.setUrlName(mediaUrl);
        } else if (chatMessage.type.equalsIgnoreCase("video")) {
            binding.ivMusic.setVisibility(View.GONE);
            binding.imgPagerImage.setVisibility(View.GONE);
            binding.ivPlayPause.setVisibility(View.VISIBLE);
            binding.imgPagerImageOther.setVisibility(View.VISIBLE);
            binding.setUrlName(mediaUrl);
        } else if (chatMessage.type.equalsIgnoreCase("AUDIO")) {
            binding.imgPagerImage.setVisibility(View.GONE);
            binding.ivPlayPause.setVisibility(View.VISIBLE);
            binding.imgPagerImageOther.setVisibility(View.GONE);
            binding.ivMusic.setVisibility(View.VISIBLE);
        }
    }

    public void openTouchableImage(View view) {
        mPhotosImmersiveActivity.toggleHideyBar();
    }

    public void openAudioVideo(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared flag on BaseActivity to false each time this page resumes.
        BaseActivity.preventXMPPLogout = false;
    }

    @Override
    public void onDestroy() {
        // Checks registration first, so destroying a page that isn't currently registered does
        // nothing.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * When the page is marked visible it subscribes to EventBus; when it is marked hidden it
     * unsubscribes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventBus.getDefault().register(this);
        } else
            EventBus.getDefault().unregister(this);
    }

    /**
     * Gives EventBus a subscriber method to find, since EventBus refuses to register an object
     * that has none.
     */
    @Subscribe
    public void onMessageEvent(ChatMessage model) {
    }
}
