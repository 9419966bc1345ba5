/*
 * Holds typed references to twelve views of the assistant home layout: a RippleBackground, a
 * CircleImageView, a FrameLayout, a plain View named center, a TextView and seven
 * CustomPVTextViews. The protected constructor copies its view arguments into public final fields.
 * The static inflate and bind overloads reach ViewDataBinding with
 * R.layout.fragment_assistant_home, cast the result to this type and take the default binding
 * component from DataBindingUtil when none is given.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CircleImageView;
import pelnolio.locustsurvey.views.CustomPVTextView;

public abstract class FragmentAssistantHomeBinding extends ViewDataBinding {
  /**
   * center is typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View center;

  @NonNull
  public final FrameLayout frShortcut;

  @NonNull
  public final CircleImageView ivNuruIcon;

  @NonNull
  public final RippleBackground ripplebackground;

  @NonNull
  public final CustomPVTextView tvAdminChat;

  @NonNull
  public final TextView tvByPelnoLio;

  @NonNull
  public final CustomPVTextView tvGeneralChat;

  @NonNull
  public final CustomPVTextView tvNormalChat;

  @NonNull
  public final CustomPVTextView tvNuruWelcomeMessage;

  @NonNull
  public final CustomPVTextView tvStartSurvey;

  @NonNull
  public final CustomPVTextView tvSurveyList;

  @NonNull
  public final CustomPVTextView welcomesub;

  /**
   * The concrete binding passes views in this alphabetical-by-name order. Seven parameters share
   * the CustomPVTextView type, so a swapped argument still compiles and casts but binds the wrong
   * text view.
   */
  protected FragmentAssistantHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View center, FrameLayout frShortcut, CircleImageView ivNuruIcon,
      RippleBackground ripplebackground, CustomPVTextView tvAdminChat, TextView tvByPelnoLio,
      CustomPVTextView tvGeneralChat, CustomPVTextView tvNormalChat,
      CustomPVTextView tvNuruWelcomeMessage, CustomPVTextView tvStartSurvey,
      CustomPVTextView tvSurveyList, CustomPVTextView welcomesub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.frShortcut = frShortcut;
    this.ivNuruIcon = ivNuruIcon;
    this.ripplebackground = ripplebackground;
    this.tvAdminChat = tvAdminChat;
    this.tvByPelnoLio = tvByPelnoLio;
    this.tvGeneralChat = tvGeneralChat;
    this.tvNormalChat = tvNormalChat;
    this.tvNuruWelcomeMessage = tvNuruWelcomeMessage;
    this.tvStartSurvey = tvStartSurvey;
    this.tvSurveyList = tvSurveyList;
    this.welcomesub = welcomesub;
  }

  @NonNull
  public static FragmentAssistantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass unchanged to the layout inflater; the component comes from
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssistantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAssistantHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_assistant_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAssistantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssistantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned binding's root is attached to
    // no view group.
    return (FragmentAssistantHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_assistant_home, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAssistantHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssistantHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view against fragment_assistant_home; the cast assumes that layout
    // resolves to this binding type.
    return (FragmentAssistantHomeBinding)bind(bindingComponent, view, R.layout.fragment_assistant_home);
  }
}
