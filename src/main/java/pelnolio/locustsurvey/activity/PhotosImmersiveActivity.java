/*
 * Shows media chat messages from the local chat database as swipeable full-screen pages. onCreate
 * sets up the layout, toolbar and window flags, then init reads a start position and a message id
 * from the intent and starts a background load. Only when that load finishes does setUpMediaPager
 * build the adapter over chatMessages and select the first page, and the message id, when found in
 * the loaded list, overrides the position extra. toggleHideyBar switches the toolbar and the
 * system bars between shown and immersive states, using the fade animations loaded in init.
 */
package pelnolio.locustsurvey.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flurry.android.FlurryAgent;

import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Database;

import java.util.List;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.databinding.ActivityPhotosImmersiveBinding;
import pelnolio.locustsurvey.fragment.ImagePagerSlideFragment;
import pelnolio.locustsurvey.views.DepthPageTransformer;

public class PhotosImmersiveActivity extends BaseActivity {

    /**
     * Intent extra keys read in init; both fall back to 0 when the extra is absent.
     */
    public static final String BUNDLE_SELECTED_EVENT_POS = "selectedEventPos";
    public static final String BUNDLE_SELECTED_MEDIA_MESSAGE_ID = "selectedMediaMessageId";

    private ActivityPhotosImmersiveBinding binding;

    /**
     * Current page index, seeded from the intent and then kept in step with swipes by the pager
     * listener.
     */
    private int selectedEventPos;
    private long selectedMediaMessageId;
    /**
     * Used by toggleHideyBar and null until init has run.
     */
    private Animation animHide, animShow;

    /**
     * Null until the background query in loadLocalMedia finishes; the adapter reads this field
     * directly, so it must be set before setUpMediaPager runs.
     */
    private List<ChatMessage> chatMessages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photos_immersive);
        binding.setContext(this);
        FlurryAgent.logEvent("eLocust3MPhotosImmersiveActivity");
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // From API 19 the window may draw outside its limits, under the system bars; on older
        // versions the header view is hidden instead.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            binding.txtHeader.setVisibility(View.GONE);
        }


        final View decorView = getWindow().getDecorView();
        // This listener only logs the decor view's height on each system UI visibility change.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                Log.i("TAG", "Current height: " + decorView.getHeight());
            }
        });
        init();
    }

    public void init() {
        Intent intent = getIntent();
        selectedEventPos = intent.getIntExtra(BUNDLE_SELECTED_EVENT_POS, 0);
        selectedMediaMessageId = intent.getLongExtra(BUNDLE_SELECTED_MEDIA_MESSAGE_ID,0);
        loadLocalMedia();

        animShow = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        animHide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        if (getSupportActionBar()!=null)
            getSupportActionBar().setTitle(R.string.chat);
    }

    /**
     * Returns the index of the first message whose id equals selectedMediaId, or 0 when none
     * matches or the list is empty, so a 0 result is ambiguous. For example, ids [5, 9, 12] with
     * id 9 give 1, while id 7 gives 0, and callers must recheck the id at the returned index.
     */
    public int findFirstIndex(final List<ChatMessage> list, long selectedMediaId) {
        int result = 0;

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).id == selectedMediaId) {
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * Runs the query off the main thread, then builds the pager and chooses the start page on the
     * main thread; nothing touches chatMessages or the pager before onPostExecute.
     */
    public void loadLocalMedia() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                //load the media messages from the local chat database
                chatMessages = Database.getInstance(getApplicationContext()).getChatDatabase().messageDao().getMediaWithFilter();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                int selectedChatsLoadPos = 0;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    selectedChatsLoadPos = findFirstIndex(chatMessages,selectedMediaMessageId);
                }else {
                    selectedChatsLoadPos = findFirstIndex(chatMessages,selectedMediaMessageId);
                }

                // The adapter is only created here, after chatMessages has been set, so getCount
                // never reads a null list.
                setUpMediaPager();
                // This runs after the pager setup selected selectedEventPos, so a page found by
                // message id wins over the position extra.
                if (!chatMessages.isEmpty() && chatMessages.get(selectedChatsLoadPos).id == selectedMediaMessageId) {
                    binding.viewPager.setCurrentItem(selectedChatsLoadPos);
                }
            }
        }.execute();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home){
            // Up navigation acts like back, and the event is still passed on to the superclass.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public void setUpMediaPager() {
        // The true argument asks the pager to draw pages in reverse order for the depth transform.
        binding.viewPager.setPageTransformer(true, new DepthPageTransformer());

        MediaPagerAdapter adapter = new MediaPagerAdapter(getSupportFragmentManager());


        binding.viewPager.setAdapter(adapter);
        // This runs before the listener is added, so the initial selection is not reported to it.
        binding.viewPager.setCurrentItem(selectedEventPos);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                selectedEventPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void toggleHideyBar() {
        //The UI options currently enabled are represented by a bitfield.
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        // Immersive mode counts as on when the sticky immersive bit is already set in the current
        // flags.
        boolean isImmersiveModeEnabled =
                ((uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions);

        // Starts from the current flags so that bits not toggled below keep their values.
        int newUiOptions = (uiOptions);
        // With immersive on, the toolbar, and from API 19 the header, are shown with a fade-in;
        // otherwise both are hidden with a fade-out.
        if (isImmersiveModeEnabled) {
            if (Build.VERSION.SDK_INT >= 19) {
                binding.txtHeader.setVisibility(View.VISIBLE);
            }
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.toolbar.setAnimation(animShow);
            Log.i("TAG", "Turning immersive mode mode off. ");
        } else {
            binding.toolbar.setAnimation(animHide);
            binding.toolbar.setVisibility(View.GONE);
            binding.txtHeader.setVisibility(View.GONE);

            Log.i("TAG", "Turning immersive mode mode on.");
        }




        // This flag hides the navigation bar
        if (Build.VERSION.SDK_INT >= 14) {
            // XOR flips each flag instead of setting it, so a second call restores the first
            // state; for example, when all three bits are set, one call clears them and the bars
            // come back.
            newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        // This flag hides the status bar
        if (Build.VERSION.SDK_INT >= 16) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        // This flag enables sticky immersive mode
        if (Build.VERSION.SDK_INT >= 18) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        //Set the new UI flags.
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }

    /**
     * Builds one slide fragment per loaded media message, with the page count taken from the list
     * on each call.
     */
    private class MediaPagerAdapter extends FragmentPagerAdapter {

        MediaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return chatMessages.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The position is used to index the list directly, so it must stay below getCount.
            return ImagePagerSlideFragment.newInstance(position, chatMessages.get(position),true);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Chat";
        }
    }
}
