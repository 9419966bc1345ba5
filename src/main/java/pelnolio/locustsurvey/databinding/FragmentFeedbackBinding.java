/*
 * Gives typed access to the views of the fragment_feedback layout: a subject input and a feedback
 * input with their wrapping input layouts, a send button and the root FrameLayout. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_feedback. That call builds the concrete subclass, which passes the resolved
 * views in through the protected constructor. The overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent() before delegating. The layout declares no
 * variables, so callers only read the final view fields.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomButton;
import pelnolio.locustsurvey.views.CustomEditText;
import pelnolio.locustsurvey.views.CustomTextInputLayout;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnSend;

    @NonNull
    public final CustomEditText etFeedback;

    @NonNull
    public final CustomEditText etSubject;

    @NonNull
    public final CustomTextInputLayout iLFeedbackNotes;

    @NonNull
    public final CustomTextInputLayout iLSubjectLine;

    @NonNull
    public final FrameLayout mainContainer;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. Each view argument
     * is stored as given, so the subclass decides which inflated view lands in which field.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, CustomButton btnSend, CustomEditText etFeedback,
                                      CustomEditText etSubject, CustomTextInputLayout iLFeedbackNotes,
                                      CustomTextInputLayout iLSubjectLine, FrameLayout mainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etFeedback = etFeedback;
        this.etSubject = etSubject;
        this.iLFeedbackNotes = iLFeedbackNotes;
        this.iLSubjectLine = iLSubjectLine;
        this.mainContainer = mainContainer;
    }

    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return (FragmentFeedbackBinding)ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (FragmentFeedbackBinding)ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_feedback; the layout id tells the
        // library which binding class to build.
        return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
    }
}
