/*
 * Gives typed access to twenty-one views of the toolbar layout: two FrameLayouts, thirteen
 * AppCompatImageViews, two LinearLayouts, a RelativeLayout and three text views. A concrete
 * binding passes every view into the protected constructor, which copies each argument into the
 * public final field of the same name. The static inflate and bind overloads resolve
 * R.layout.custom_toolbar through ViewDataBinding and cast the result to this type, using
 * DataBindingUtil.getDefaultComponent() wherever no component is given.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomPVTextView;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frCompare;

  @NonNull
  public final FrameLayout frNotification;

  @NonNull
  public final AppCompatImageView ivAIConfig;

  @NonNull
  public final AppCompatImageView ivAskQuestion;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCompare;

  @NonNull
  public final AppCompatImageView ivDateRange;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivHealthFarm;

  @NonNull
  public final AppCompatImageView ivMuteUnmute;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShowList;

  @NonNull
  public final AppCompatImageView ivSyncVIPS;

  @NonNull
  public final LinearLayout llRight;

  /**
   * In CustomToolbarBindingImpl this field receives slot 0 of the mapped array, which is the root
   * of the layout.
   */
  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final CustomPVTextView tvCompareCount;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  /**
   * Despite the tv prefix this field is typed RelativeLayout, so code that expects a TextView here
   * will not compile.
   */
  @NonNull
  public final RelativeLayout tvHomeHeaderTitle;

  @NonNull
  public final CustomPVTextView tvNotificationCount;

  /**
   * The parameters run in alphabetical order by field name, not layout order.
   * CustomToolbarBindingImpl must pass each mapped view in exactly this sequence: thirteen
   * neighbouring parameters are AppCompatImageView, so a swap still compiles and casts but wires
   * the wrong icon to a field.
   */
  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frCompare, FrameLayout frNotification, AppCompatImageView ivAIConfig,
      AppCompatImageView ivAskQuestion, AppCompatImageView ivBack, AppCompatImageView ivCompare,
      AppCompatImageView ivDateRange, AppCompatImageView ivEdit, AppCompatImageView ivHealthFarm,
      AppCompatImageView ivMuteUnmute, AppCompatImageView ivNotification,
      AppCompatImageView ivSearch, AppCompatImageView ivShare, AppCompatImageView ivShowList,
      AppCompatImageView ivSyncVIPS, LinearLayout llRight, LinearLayout llTopBar,
      CustomPVTextView tvCompareCount, AppCompatTextView tvHeaderTitle,
      RelativeLayout tvHomeHeaderTitle, CustomPVTextView tvNotificationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frCompare = frCompare;
    this.frNotification = frNotification;
    this.ivAIConfig = ivAIConfig;
    this.ivAskQuestion = ivAskQuestion;
    this.ivBack = ivBack;
    this.ivCompare = ivCompare;
    this.ivDateRange = ivDateRange;
    this.ivEdit = ivEdit;
    this.ivHealthFarm = ivHealthFarm;
    this.ivMuteUnmute = ivMuteUnmute;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivShowList = ivShowList;
    this.ivSyncVIPS = ivSyncVIPS;
    this.llRight = llRight;
    this.llTopBar = llTopBar;
    this.tvCompareCount = tvCompareCount;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHomeHeaderTitle = tvHomeHeaderTitle;
    this.tvNotificationCount = tvNotificationCount;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.custom_toolbar; root gives layout parameters and, when attachToRoot is
    // true, receives the inflated view.
    return (CustomToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root is attached to no view
    // group.
    return (CustomToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view against R.layout.custom_toolbar and casts the resulting binding to
    // this type.
    return (CustomToolbarBinding)bind(bindingComponent, view, R.layout.custom_toolbar);
  }
}
