/*
 * Declares typed access to the views of the fragment_register layout: four CustomEditText inputs,
 * each with its own CustomTextInputLayout, two CustomButtons and one CustomPVTextView. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. FragmentRegisterBindingImpl locates each view by id and passes it to the protected
 * constructor, so the fields are filled before any caller sees the object.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomButton;
import pelnolio.locustsurvey.views.CustomEditText;
import pelnolio.locustsurvey.views.CustomPVTextView;
import pelnolio.locustsurvey.views.CustomTextInputLayout;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnLogin;

  @NonNull
  public final CustomButton btnSignup;

  @NonNull
  public final CustomEditText etConfirmPassword;

  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etPassword;

  /**
   * Three input-layout fields use the prefix iL and one uses il, matching the ids R.id.iLMobile,
   * R.id.iLName, R.id.iLPassword and R.id.ilConfirmPassword exactly. Code that refers to them must
   * keep that casing.
   */
  @NonNull
  public final CustomTextInputLayout iLMobile;

  @NonNull
  public final CustomTextInputLayout iLName;

  @NonNull
  public final CustomTextInputLayout iLPassword;

  @NonNull
  public final CustomTextInputLayout ilConfirmPassword;

  @NonNull
  public final CustomPVTextView tvAlready;

  /**
   * The eleven view parameters are sorted by name in character-code order, which is why
   * ilConfirmPassword follows iLPassword (uppercase L sorts before lowercase l).
   * FragmentRegisterBindingImpl fills these parameters by array slot, for example btnLogin from
   * slot 11 and btnSignup from slot 9. Reordering either side alone would bind views to the wrong
   * fields.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnLogin, CustomButton btnSignup, CustomEditText etConfirmPassword,
      CustomEditText etMobile, CustomEditText etName, CustomEditText etPassword,
      CustomTextInputLayout iLMobile, CustomTextInputLayout iLName, CustomTextInputLayout iLPassword,
      CustomTextInputLayout ilConfirmPassword, CustomPVTextView tvAlready) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.etConfirmPassword = etConfirmPassword;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.iLMobile = iLMobile;
    this.iLName = iLName;
    this.iLPassword = iLPassword;
    this.ilConfirmPassword = ilConfirmPassword;
    this.tvAlready = tvAlready;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form does the inflation through ViewDataBinding.inflateInternal. The
    // three-argument form above only adds the default component.
    return (FragmentRegisterBinding)ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (FragmentRegisterBinding)ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's own parameter order.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
