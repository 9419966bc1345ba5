/*
 * Binds the image pager slide: a URL is loaded into both image views with a shared progress bar,
 * and taps are routed to the fragment's openTouchableImage or openAudioVideo. Each setter records
 * a bit in mDirtyFlags (0x1 for the URL, 0x2 for the fragment) and schedules a rebind, while
 * invalidateAll sets 0x4, meaning everything. executeBindings snapshots and clears the flags under
 * the monitor, then reruns only the parts whose inputs changed. It uses two cached listener
 * objects that are re-pointed at the current fragment.
 */
package pelnolio.locustsurvey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import briravia.hb.com.chatlib.utils.ImageUtils;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.fragment.ImagePagerSlideFragment;
import pelnolio.locustsurvey.views.TouchImageView;

public class FragmentImagePagerSlideBindingImpl extends FragmentImagePagerSlideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar and the play/pause icon are looked up by id. The three image
        // views, which receive listeners and URLs, are found by their binding tags and take slots
        // 1 to 3, so together with the root there are 6 slots.
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.ivPlayPause, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Cached listener reused across rebinds; setValue re-points it at the current fragment instead
     * of allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl mPagerFragmentOpenTouchableImageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPagerFragmentOpenAudioVideoAndroidViewViewOnClickListener;

    public FragmentImagePagerSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentImagePagerSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TouchImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (ProgressBar) bindings[4]
            );
        // Clears the binding tags that mapBindings read, so these views carry no leftover tag.
        this.imgPagerImage.setTag(null);
        this.imgPagerImageOther.setTag(null);
        this.ivMusic.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings include it, so the
                // next pass sets the listeners and loads the URL.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the urlName variable id, 2 the pagerFragment variable id
        if (3 == variableId) {
            setUrlName((String) variable);
        }
        else if (2 == variableId) {
            setPagerFragment((ImagePagerSlideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrlName(@Nullable String UrlName) {
        this.mUrlName = UrlName;
        synchronized(this) {
            // Marks the URL dirty before notifying, so any rebind sees the bit. Example: with only
            // 0x1 set, 0x1 & 0x6 = 0 leaves the listeners as they are, and 0x1 & 0x5 = 1 reloads
            // the images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPagerFragment(@Nullable ImagePagerSlideFragment PagerFragment) {
        this.mPagerFragment = PagerFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step. A setter that runs during the
            // rest of this method sets a fresh bit and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so both image loads and both listeners use the same
        // values during this pass.
        String urlName = mUrlName;
        ImagePagerSlideFragment pagerFragment = mPagerFragment;
        View.OnClickListener androidViewViewOnClickListenerPagerFragmentOpenTouchableImageAndroidViewView = null;
        View.OnClickListener androidViewViewOnClickListenerPagerFragmentOpenAudioVideoAndroidViewView = null;

        // 0x6 covers a fragment change or a full refresh. With a null fragment, both listener
        // locals stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each listener object is created on first use and reused afterwards; setValue
                // returns it only when the fragment is non-null.
                if (pagerFragment != null) {
                    // read pagerFragment::openTouchableImage
                    androidViewViewOnClickListenerPagerFragmentOpenTouchableImageAndroidViewView = (((mPagerFragmentOpenTouchableImageAndroidViewViewOnClickListener == null) ? (mPagerFragmentOpenTouchableImageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPagerFragmentOpenTouchableImageAndroidViewViewOnClickListener).setValue(pagerFragment));
                    // read pagerFragment::openAudioVideo
                    androidViewViewOnClickListenerPagerFragmentOpenAudioVideoAndroidViewView = (((mPagerFragmentOpenAudioVideoAndroidViewViewOnClickListener == null) ? (mPagerFragmentOpenAudioVideoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPagerFragmentOpenAudioVideoAndroidViewViewOnClickListener).setValue(pagerFragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any earlier listener, so clearing the fragment also turns taps
            // off. The second image and the music icon share the openAudioVideo listener.
            this.imgPagerImage.setOnClickListener(androidViewViewOnClickListenerPagerFragmentOpenTouchableImageAndroidViewView);
            this.imgPagerImageOther.setOnClickListener(androidViewViewOnClickListenerPagerFragmentOpenAudioVideoAndroidViewView);
            this.ivMusic.setOnClickListener(androidViewViewOnClickListenerPagerFragmentOpenAudioVideoAndroidViewView);
        }
        // 0x5 covers a URL change or a full refresh, so a change to the fragment alone skips
        // reloading.
        if ((dirtyFlags & 0x5L) != 0) {

            // Both image views get the same URL and share one progress bar.
            ImageUtils.setImageUrlWithProgress(this.imgPagerImage, urlName, this.progressBar);
            ImageUtils.setImageUrlWithProgress(this.imgPagerImageOther, urlName, this.progressBar);
        }
    }
    /**
     * Forwards clicks to openTouchableImage on the stored fragment. It is attached only while that
     * fragment is non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ImagePagerSlideFragment value;
        public OnClickListenerImpl setValue(ImagePagerSlideFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener while the
            // cached object itself stays alive.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openTouchableImage(arg0); 
        }
    }
    /**
     * Same scheme for openAudioVideo, used by the second image and the music icon.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ImagePagerSlideFragment value;
        public OnClickListenerImpl1 setValue(ImagePagerSlideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openAudioVideo(arg0); 
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. Every
     * access goes through the binding's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
