/*
 * Common base for screens hosted in a BaseActivity, most often HomeTabActivity. onAttach keeps the
 * host both as a BaseActivity and as a GetToolbarCallback, and onDetach clears both, so the
 * progress, error and toolbar helpers do nothing while the fragment is detached. A caller stores a
 * ToolbarConfig in the arguments with withToolbarConfig. onViewCreated reads it back and applies
 * it to the host's toolbar, or to one supplied later through overrideToolbar, showing only the
 * buttons the config asks for and toggling the bottom bar. Each instance is registered on the
 * default EventBus between onStart and onStop.
 */
package pelnolio.locustsurvey.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pelnolio.locustsurvey.activity.BaseActivity;
import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.api.ErrorHandler;
import pelnolio.locustsurvey.interfaces.GetToolbarCallback;
import pelnolio.locustsurvey.utils.ToolbarConfig;
import pelnolio.locustsurvey.views.CustomToolbar;

public abstract class BaseFragment extends Fragment implements ErrorHandler {
    /**
     * Set in onAttach only when the host is a BaseActivity and cleared in onDetach, which is why
     * every delegate below checks it for null.
     */
    protected BaseActivity baseActivity;
    /**
     * These are the toolbar currently being driven and the config last read from the arguments.
     * Both stay null when no config was passed.
     */
    CustomToolbar customToolbar;
    ToolbarConfig toolbarConfig;
    private GetToolbarCallback getToolbarCallback;


    /**
     * Returns null when the fragment is detached or hosted by another activity, so callers must
     * check the result.
     */
    public HomeTabActivity getMainActivity() {
        if (getActivity() == null)
            return null;
        if (getActivity() instanceof HomeTabActivity)
            return (HomeTabActivity) getActivity();
        return null;
    }

    /**
     * Overrides must call super. Without it the toolbar config is never applied and initListener
     * never runs.
     */
    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manageToolbar();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Taking Object means it receives every posted event type. Overrides must call super.
     */
    @CallSuper
    @Subscribe
    public void onEvent(Object o) {

    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Ignores the title and only calls showToolBar, which has an empty body here; subclasses
     * supply the real behavior.
     */
    public void updateTitle(String title) {
        showToolBar(true);
    }

    public void showToolBar(boolean visibility) {

    }

    public void setTransparentToolBar(boolean b) {

    }

    /**
     * Returns a new, empty Space view rather than an actual button.
     */
    public View getMenuBtn() {
        return new Space(getActivity());
    }

    /**
     * Delegates only to HomeTabActivity. For any other host, or while detached, it returns null.
     */
    public ImageView getBackBtn() {

        if (baseActivity instanceof HomeTabActivity)
            return ((HomeTabActivity) baseActivity).getBackBtn();
        else
            return null;
    }

    public FrameLayout getNotificationBtn() {
        if (baseActivity instanceof HomeTabActivity)
            return ((HomeTabActivity) baseActivity).getNotificationBtn();
        else
            return null;
    }

    @Deprecated
    protected void initListener() {
    }

    @Override
    public void failureResponse(int requestType, String message, Throwable t) {
        if (baseActivity != null)
            baseActivity.failureResponse(requestType, message, t);
    }

    public void showProgressbar() {
        if (baseActivity != null)
            baseActivity.showProgress();
    }

    public void showOnlyProgress() {
        if (baseActivity != null)
            baseActivity.showOnlyProgress();
    }

    public void hideOnlyProgress() {
        if (baseActivity != null)
            baseActivity.hideOnlyProgress();
    }

    public void hideProgressbar() {
        if (baseActivity != null)
            baseActivity.hideProgress();
    }

    public boolean onBackPressed() {
        return false;
    }


    /**
     * Reuses the existing arguments so their other keys survive, and returns this for chaining.
     * Call it before the fragment is added, because setArguments throws once the fragment's state
     * has been saved.
     */
    public Fragment withToolbarConfig(ToolbarConfig toolbarConfig) {
        Bundle bundle;
        if (getArguments() != null)
            bundle = getArguments();
        else
            bundle = new Bundle();
        bundle.putParcelable("toolbarconfig", toolbarConfig);
        setArguments(bundle);
        return this;
    }

    /**
     * Runs from onViewCreated. It returns without changes when the stored config is null or the
     * host offers no toolbar callback.
     */
    private void manageToolbar() {

        if (getArguments() != null && getArguments().containsKey("toolbarconfig")) {
            toolbarConfig = getArguments().getParcelable("toolbarconfig");
            if (toolbarConfig == null || getToolbarCallback == null)
                return;
            // This replaces any toolbar that overrideToolbar set before the view was created.
            customToolbar = getToolbarCallback.getToolbar();
            invalidateToolbar(toolbarConfig);
        }

    }

    /**
     * Hides the host's shared toolbar and switches to the fragment's own toolbar. The config is
     * reapplied only if manageToolbar has already read one, so calling this before onViewCreated
     * just stores the toolbar.
     */
    public void overrideToolbar(CustomToolbar customToolbar) {
        if (getToolbarCallback != null)
            getToolbarCallback.getToolbar().setVisibility(View.GONE);
        this.customToolbar = customToolbar;
        if (this.toolbarConfig != null) {
            invalidateToolbar(toolbarConfig);
        }
    }

    /**
     * Starts from hideAll and then sets each control explicitly, so nothing from a previous screen
     * carries over. The AI config and notification controls fall back to INVISIBLE and keep their
     * space in the layout; the others use GONE and collapse.
     */
    private void invalidateToolbar(ToolbarConfig config) {
        customToolbar.hideAll();
        // Every toolbar click goes to toolbarClickListener, which first offers the click to
        // onToolbarClick.
        customToolbar.setToolbarClickListener(toolbarClickListener);
        customToolbar.setVisibility(View.VISIBLE);

        customToolbar.getBinding().tvHeaderTitle.setText(config.getTitle());

        if (config.isShowBackBtn())
            customToolbar.getBinding().ivBack.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivBack.setVisibility(View.GONE);

        if (config.isShowDetectionEnableBtn())
            customToolbar.getBinding().ivAIConfig.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivAIConfig.setVisibility(View.INVISIBLE);

        if (config.isShowNotificationBtn())
            customToolbar.getBinding().frNotification.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().frNotification.setVisibility(View.INVISIBLE);

        if (config.isShowCompareBtn())
            customToolbar.getBinding().frCompare.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().frCompare.setVisibility(View.GONE);
        if (config.isShowHealthBtn())
            customToolbar.getBinding().ivHealthFarm.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivHealthFarm.setVisibility(View.GONE);
        if (config.isShowFarmListBtn())
            customToolbar.getBinding().ivShowList.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivShowList.setVisibility(View.GONE);
        if (config.isShowDateRangeBtn())
            customToolbar.getBinding().ivDateRange.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivDateRange.setVisibility(View.GONE);
        if (config.isShowShareBtn())
            customToolbar.getBinding().ivShare.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivShare.setVisibility(View.GONE);
        if (config.isShowAskQuestionBtn())
            customToolbar.getBinding().ivAskQuestion.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivAskQuestion.setVisibility(View.GONE);
        if (config.isShowSearchBtn())
            customToolbar.getBinding().ivSearch.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivSearch.setVisibility(View.GONE);

        if (config.isShowMuteUnMuteBtn())
            customToolbar.getBinding().ivMuteUnmute.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivMuteUnmute.setVisibility(View.GONE);

        if (config.isShowSyncBtn())
            customToolbar.getBinding().ivSyncVIPS.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivSyncVIPS.setVisibility(View.GONE);


        if (config.isShowEditBtn())
            customToolbar.getBinding().ivEdit.setVisibility(View.VISIBLE);
        else
            customToolbar.getBinding().ivEdit.setVisibility(View.GONE);

        // The bottom bar is only toggled when the host is HomeTabActivity.
        if (getMainActivity() != null) {
            if (config.isHideBottomBar())
                getMainActivity().hideBottomBar();
            else
                getMainActivity().showBottomBar();
        }
    }


    /**
     * The switch has no cases, so any click a subclass does not claim in onToolbarClick does
     * nothing.
     */
    View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onToolbarClick(view)) return;

            switch (view.getId()) {
            }

        }
    };

    /**
     * Subclasses override this and return true for the clicks they handle.
     */
    public boolean onToolbarClick(View view) {
        return false;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host may implement either interface, both or neither; a field whose type the host does
        // not match stays null.
        if (context instanceof BaseActivity)
            baseActivity = (BaseActivity) context;
        if (context instanceof GetToolbarCallback) {
            getToolbarCallback = (GetToolbarCallback) context;
        }
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        getToolbarCallback = null;
        baseActivity = null;
    }

    /**
     * Does nothing unless the host is HomeTabActivity.
     */
    public void startLocation() {
        if (getActivity() == null) return;
        if (getActivity() instanceof HomeTabActivity)
            ((HomeTabActivity) getActivity()).startLocation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
