/*
 * Holds typed references to the views of the item_add_image layout, from the card cvParent down to
 * the tvLatitude and tvLongitude text views, so callers reach them without findViewById. The
 * inflate overloads build the view tree from R.layout.item_add_image, and the bind overloads wrap
 * a tree that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding. ViewDataBinding locates the views and feeds them to the protected constructor,
 * which stores them in the final fields.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomPVTextView;

public abstract class ItemAddImageBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvParent;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivPhoto;

    @NonNull
    public final AppCompatImageView ivVideoPlay;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final CustomPVTextView tvLatitude;

    @NonNull
    public final CustomPVTextView tvLongitude;

    /**
     * Subclasses pass the views by position, so two same-typed views such as ivDelete and ivPhoto
     * given in swapped order compile but land in the wrong fields; _localFieldCount goes to the
     * base class as the number of observable fields it must watch.
     */
    protected ItemAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvParent
            , AppCompatImageView ivDelete
            , AppCompatImageView ivPhoto
            , AppCompatImageView ivVideoPlay
            , RelativeLayout llMain
            , CustomPVTextView tvLatitude
            , CustomPVTextView tvLongitude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.ivVideoPlay = ivVideoPlay;
        this.llMain = llMain;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the returned binding's root
     * is not added to it.
     */
    @NonNull
    @Deprecated
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddImageBinding>inflateInternal(inflater, R.layout.item_add_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddImageBinding>inflateInternal(inflater, R.layout.item_add_image, null, false, component);
    }

    /**
     * The view passed in must be the root of an item_add_image tree, because the lookup is made
     * with that layout id.
     */
    public static ItemAddImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddImageBinding)bind(component, view, R.layout.item_add_image);
    }
}
