/*
 * Exposes twenty views of the fragment_settings layout as final fields: the app bar, the main
 * CoordinatorLayout, FrameLayout rows and text views. It provides static inflate and bind
 * factories for R.layout.fragment_settings. Overloads without a component take DataBindingUtil's
 * default component and forward to the deprecated ones. Those inflate through inflateInternal or
 * bind an existing view, and the concrete binding class fills every field through the protected
 * constructor.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomPVTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView appName;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * FrameLayout fields share their suffix with a CustomPVTextView field, for example
     * frCountryForChat and tvCountryForChat. The pairing is by name only; the code does not link
     * them.
     */
    @NonNull
    public final FrameLayout frCountryForChat;

    @NonNull
    public final FrameLayout frCountryforNews;

    @NonNull
    public final FrameLayout frDebugLocation;

    @NonNull
    public final FrameLayout frFeedback;

    @NonNull
    public final FrameLayout frLogout;

    @NonNull
    public final FrameLayout frMyAccount;

    @NonNull
    public final FrameLayout frShareApp;

    @NonNull
    public final CoordinatorLayout mainContent;

    /**
     * Held as a plain TextView, unlike the CustomPVTextView fields that follow it.
     */
    @NonNull
    public final TextView tvByPelnoLio;

    @NonNull
    public final CustomPVTextView tvCountryForChat;

    @NonNull
    public final CustomPVTextView tvCountryforNews;

    @NonNull
    public final CustomPVTextView tvDebugLocation;

    @NonNull
    public final CustomPVTextView tvFeedback;

    @NonNull
    public final CustomPVTextView tvLogout;

    @NonNull
    public final CustomPVTextView tvMyAccount;

    @NonNull
    public final CustomPVTextView tvReleasedOn;

    @NonNull
    public final CustomPVTextView tvShareApp;

    @NonNull
    public final CustomPVTextView tvVersion;

    /**
     * The twenty view parameters are in character-code order of the field names. appName precedes
     * appbar because N comes before b, and frCountryForChat precedes frCountryforNews because F
     * comes before f. The caller must pass its views in this order, or a view of the right type
     * can end up in the wrong field.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView appName
            , AppBarLayout appbar
            , FrameLayout frCountryForChat
            , FrameLayout frCountryforNews
            , FrameLayout frDebugLocation
            , FrameLayout frFeedback
            , FrameLayout frLogout
            , FrameLayout frMyAccount
            , FrameLayout frShareApp
            , CoordinatorLayout mainContent
            , TextView tvByPelnoLio
            , CustomPVTextView tvCountryForChat
            , CustomPVTextView tvCountryforNews
            , CustomPVTextView tvDebugLocation
            , CustomPVTextView tvFeedback
            , CustomPVTextView tvLogout
            , CustomPVTextView tvMyAccount
            , CustomPVTextView tvReleasedOn
            , CustomPVTextView tvShareApp
            , CustomPVTextView tvVersion) {
        // The super call must run first. Only afterwards can the final view fields be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.appbar = appbar;
        this.frCountryForChat = frCountryForChat;
        this.frCountryforNews = frCountryforNews;
        this.frDebugLocation = frDebugLocation;
        this.frFeedback = frFeedback;
        this.frLogout = frLogout;
        this.frMyAccount = frMyAccount;
        this.frShareApp = frShareApp;
        this.mainContent = mainContent;
        this.tvByPelnoLio = tvByPelnoLio;
        this.tvCountryForChat = tvCountryForChat;
        this.tvCountryforNews = tvCountryforNews;
        this.tvDebugLocation = tvDebugLocation;
        this.tvFeedback = tvFeedback;
        this.tvLogout = tvLogout;
        this.tvMyAccount = tvMyAccount;
        this.tvReleasedOn = tvReleasedOn;
        this.tvShareApp = tvShareApp;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_settings and returns its binding, cast to this type by
        // the type argument.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root that has no parent
        // layout params.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already came from fragment_settings, casting whatever binding is found
        // for that id.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
