/*
 * Gives typed access to the fragment_image_pager_slide views and holds the layout's two bindable
 * variables: the image URL and the ImagePagerSlideFragment that handles taps. Callers set them
 * through the abstract setters, which the concrete subclass implements to store the value, mark it
 * dirty and schedule a rebind. That rebind applies the URL and the click listeners to the views.
 * The getters only return the stored fields, so they reflect the last setter call even before the
 * rebind has run. The inflate and bind overloads reach ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_image_pager_slide, filling in the default component when none is given.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.fragment.ImagePagerSlideFragment;
import pelnolio.locustsurvey.views.TouchImageView;

public abstract class FragmentImagePagerSlideBinding extends ViewDataBinding {

    @NonNull
    public final TouchImageView imgPagerImage;

    @NonNull
    public final AppCompatImageView imgPagerImageOther;

    @NonNull
    public final AppCompatImageView ivMusic;

    @NonNull
    public final AppCompatImageView ivPlayPause;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The subclass's executeBindings reads this to load both images; null is allowed and is passed
     * on unchanged.
     */
    @Bindable
    protected String mUrlName;

    /**
     * Target of the click listeners built at rebind time; null leaves the image views without
     * listeners.
     */
    @Bindable
    protected ImagePagerSlideFragment mPagerFragment;

    protected FragmentImagePagerSlideBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, TouchImageView imgPagerImage,
                                             AppCompatImageView imgPagerImageOther, AppCompatImageView ivMusic,
                                             AppCompatImageView ivPlayPause, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPagerImage = imgPagerImage;
        this.imgPagerImageOther = imgPagerImageOther;
        this.ivMusic = ivMusic;
        this.ivPlayPause = ivPlayPause;
        this.progressBar = progressBar;
    }

    /**
     * Use this setter rather than writing mUrlName directly, because only the setter marks the
     * value dirty and requests a rebind.
     */
    public abstract void setUrlName(@Nullable String urlName);

    @Nullable
    public String getUrlName() {
        return mUrlName;
    }

    public abstract void setPagerFragment(@Nullable ImagePagerSlideFragment pagerFragment);

    @Nullable
    public ImagePagerSlideFragment getPagerFragment() {
        return mPagerFragment;
    }

    public static FragmentImagePagerSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImagePagerSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return (FragmentImagePagerSlideBinding)ViewDataBinding.<FragmentImagePagerSlideBinding>inflateInternal(inflater, R.layout.fragment_image_pager_slide, root, attachToRoot, component);
    }

    public static FragmentImagePagerSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImagePagerSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container.
        return (FragmentImagePagerSlideBinding)ViewDataBinding.<FragmentImagePagerSlideBinding>inflateInternal(inflater, R.layout.fragment_image_pager_slide, null, false, component);
    }

    public static FragmentImagePagerSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImagePagerSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from fragment_image_pager_slide, since the layout id picks
        // the binding class.
        return (FragmentImagePagerSlideBinding)bind(component, view, R.layout.fragment_image_pager_slide);
    }
}
