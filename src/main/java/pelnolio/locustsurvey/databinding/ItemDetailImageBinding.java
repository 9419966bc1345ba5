/*
 * Holds typed references to the ten views of the item_detail_image layout, among them ivMap,
 * progressbar and rlLocation next to the photo, delete, video-play and coordinate views. Creation
 * runs along two paths: inflate builds the tree from R.layout.item_detail_image, while bind wraps
 * an existing tree. In both, the short overloads add the default binding component and delegate to
 * the deprecated overloads, which call ViewDataBinding with the layout id. The located views then
 * reach the protected constructor, which copies them into the final fields.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomPVTextView;

public abstract class ItemDetailImageBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvParent;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivMap;

    @NonNull
    public final AppCompatImageView ivPhoto;

    @NonNull
    public final AppCompatImageView ivVideoPlay;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final CustomPVTextView tvLatitude;

    @NonNull
    public final CustomPVTextView tvLongitude;

    /**
     * The ten view arguments are matched by position, so a subclass must pass them in exactly this
     * order; ivDelete, ivMap, ivPhoto and ivVideoPlay share a type, and a swap among them would
     * compile but fill the wrong fields. _localFieldCount is forwarded to ViewDataBinding as the
     * count of observable fields to watch.
     */
    protected ItemDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvParent
            , AppCompatImageView ivDelete
            , AppCompatImageView ivMap
            , AppCompatImageView ivPhoto
            , AppCompatImageView ivVideoPlay
            , RelativeLayout llMain
            , ProgressBar progressbar
            , RelativeLayout rlLocation
            , CustomPVTextView tvLatitude
            , CustomPVTextView tvLongitude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivDelete = ivDelete;
        this.ivMap = ivMap;
        this.ivPhoto = ivPhoto;
        this.ivVideoPlay = ivVideoPlay;
        this.llMain = llMain;
        this.progressbar = progressbar;
        this.rlLocation = rlLocation;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
    }

    @NonNull
    public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated tree stays
     * detached from it.
     */
    @NonNull
    @Deprecated
    public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailImageBinding>inflateInternal(inflater, R.layout.item_detail_image, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root view gets no layout
     * parameters from a parent until it is added to one.
     */
    @NonNull
    public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailImageBinding>inflateInternal(inflater, R.layout.item_detail_image, null, false, component);
    }

    /**
     * Works only on a view that is the root of an item_detail_image tree, since the binding is
     * looked up by that layout id.
     */
    public static ItemDetailImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailImageBinding)bind(component, view, R.layout.item_detail_image);
    }
}
