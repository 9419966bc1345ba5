/*
 * Exposes the views of the fragment_my_surveys layout as final fields. Static factories either
 * inflate that layout or attach to a view tree that already holds it. Each inflate or bind call
 * passes R.layout.fragment_my_surveys to ViewDataBinding's library helpers. The subclass instance
 * those helpers return fills the six fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component, which is null unless the
 * app has installed one.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomPVTextView;
import pelnolio.locustsurvey.views.CustomRecyclerView;

public abstract class FragmentMySurveysBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final CustomRecyclerView rvSurveyListing;

  @NonNull
  public final Button startProSurvey;

  @NonNull
  public final Button startSurvey;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomPVTextView txtNoSurveyRecords;

  /**
   * The three underscore arguments go straight to ViewDataBinding. Each view is stored in a final
   * field, so it stays fixed for the life of this binding, and code holding the binding never
   * needs a lookup by id.
   */
  protected FragmentMySurveysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer, CustomRecyclerView rvSurveyListing, Button startProSurvey,
      Button startSurvey, SwipeRefreshLayout swipeRefreshLayout, CustomPVTextView txtNoSurveyRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.rvSurveyListing = rvSurveyListing;
    this.startProSurvey = startProSurvey;
    this.startSurvey = startSurvey;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNoSurveyRecords = txtNoSurveyRecords;
  }

  @NonNull
  public static FragmentMySurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMySurveysBinding)ViewDataBinding.<FragmentMySurveysBinding>inflateInternal(inflater, R.layout.fragment_my_surveys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySurveysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout parameters are not resolved against
    // any container until the caller adds the view to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMySurveysBinding)ViewDataBinding.<FragmentMySurveysBinding>inflateInternal(inflater, R.layout.fragment_my_surveys, null, false, component);
  }

  public static FragmentMySurveysBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one. The view must be
    // the root of a fragment_my_surveys layout for the binding to be built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySurveysBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMySurveysBinding)bind(component, view, R.layout.fragment_my_surveys);
  }
}
