/*
 * Exposes the views of the fragment_user_profile layout as final typed fields: a CircleImageView,
 * two LinearLayout rows and nine CustomPVTextView texts. The static inflate and bind overloads
 * route through ViewDataBinding with that layout id. The library builds the concrete binding,
 * which passes each view into the protected constructor where the fields are set once.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CircleImageView;
import pelnolio.locustsurvey.views.CustomPVTextView;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llBiodata;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final CustomPVTextView tvBioData;

  @NonNull
  public final CustomPVTextView tvBioDatatext;

  @NonNull
  public final CustomPVTextView tvJoinedDate;

  @NonNull
  public final CustomPVTextView tvJoinedDateText;

  @NonNull
  public final CustomPVTextView tvLocation;

  @NonNull
  public final CustomPVTextView tvMobile;

  @NonNull
  public final CustomPVTextView tvName;

  @NonNull
  public final CustomPVTextView tvWebsite;

  @NonNull
  public final CustomPVTextView tvWebsitetext;

  /**
   * The parameter order is fixed and must match the call in FragmentUserProfileBindingImpl, which
   * passes 0 for _localFieldCount and one mapped view per parameter.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivProfile, LinearLayout llBiodata, LinearLayout llWebsite,
      CustomPVTextView tvBioData, CustomPVTextView tvBioDatatext, CustomPVTextView tvJoinedDate,
      CustomPVTextView tvJoinedDateText, CustomPVTextView tvLocation, CustomPVTextView tvMobile,
      CustomPVTextView tvName, CustomPVTextView tvWebsite, CustomPVTextView tvWebsitetext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.llBiodata = llBiodata;
    this.llWebsite = llWebsite;
    this.tvBioData = tvBioData;
    this.tvBioDatatext = tvBioDatatext;
    this.tvJoinedDate = tvJoinedDate;
    this.tvJoinedDateText = tvJoinedDateText;
    this.tvLocation = tvLocation;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvWebsite = tvWebsite;
    this.tvWebsitetext = tvWebsitetext;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the new tree is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_profile and returns the library's binding for it as this
    // type.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is not attached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class before the cast.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
