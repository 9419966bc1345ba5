/*
 * Exposes the nine views of the fragment_login layout as final fields and provides the usual
 * static inflate and bind factories for R.layout.fragment_login. Calls without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those end in inflateInternal,
 * which inflates and binds in one step, or in ViewDataBinding.bind for an existing view. The
 * concrete binding class calls the protected constructor with views it has already found and cast.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomButton;
import pelnolio.locustsurvey.views.CustomPVTextView;
import pelnolio.locustsurvey.views.CustomTextInputEditText;
import pelnolio.locustsurvey.views.CustomTextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnLogin;

    @NonNull
    public final CustomButton btnRegister;

    /**
     * The layout's root-level scroll container, held as a field like the input views.
     */
    @NonNull
    public final NestedScrollView fragmentLogin;

    @NonNull
    public final CustomTextInputLayout iLMobile;

    @NonNull
    public final CustomTextInputLayout iLPAssword;

    @NonNull
    public final CustomPVTextView tvDontHaveAccount;

    @NonNull
    public final CustomPVTextView tvforgotPassword;

    /**
     * Edit field inside iLMobile's layout, held separately so its text can be read without going
     * through the wrapper.
     */
    @NonNull
    public final CustomTextInputEditText txtMobile;

    @NonNull
    public final CustomTextInputEditText txtPassword;

    /**
     * Parameters follow character-code order of the field names, so capitals sort first:
     * tvDontHaveAccount precedes tvforgotPassword because D comes before f. A subclass must pass
     * its views in exactly this order or they land in the wrong fields.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomButton btnLogin
            , CustomButton btnRegister
            , NestedScrollView fragmentLogin
            , CustomTextInputLayout iLMobile
            , CustomTextInputLayout iLPAssword
            , CustomPVTextView tvDontHaveAccount
            , CustomPVTextView tvforgotPassword
            , CustomTextInputEditText txtMobile
            , CustomTextInputEditText txtPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.fragmentLogin = fragmentLogin;
        this.iLMobile = iLMobile;
        this.iLPAssword = iLPAssword;
        this.tvDontHaveAccount = tvDontHaveAccount;
        this.tvforgotPassword = tvforgotPassword;
        this.txtMobile = txtMobile;
        this.txtPassword = txtPassword;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths use the same layout id, so the returned binding matches whichever one
        // is called.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Needs a view inflated from fragment_login; the cast assumes the binding found for that
        // id is of this type.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
