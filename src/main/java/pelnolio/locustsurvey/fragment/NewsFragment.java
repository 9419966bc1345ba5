/*
 * Shows a news page inside a WebView, with a loading overlay, a not-available message and a retry
 * button layered over it. Each onStart builds a fresh NewsPresenter and configures the WebView. It
 * routes the WebView client's page-finished and error callbacks to the presenter, then calls
 * presenter.start(), and the presenter answers through loadUrl and the four show methods. Those
 * show methods share the state field, so a repeated request for the current state is ignored and
 * its fade animations are not restarted. The back callback registered in onStart lets Back walk
 * the WebView history before falling through to normal navigation, and onStop removes it and stops
 * the presenter.
 */
package pelnolio.locustsurvey.fragment;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelnolio.locustsurvey.databinding.FragmentNewsBinding;
import pelnolio.locustsurvey.news.NewsContract;
import pelnolio.locustsurvey.news.NewsPresenter;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

public class NewsFragment extends BaseFragment implements NewsContract.View{
    FragmentNewsBinding binding;

    /**
     * Tracks which overlay set is on screen. None is the value before the first show call, so the
     * first call of any show method always takes effect.
     */
    enum State {
        None, News, Loading, Error, NoNews
    }

    NewsContract.Presenter presenter;
    State state = State.None;
    WebViewClient client;
    OnBackPressedCallback backCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onStart() {
        super.onStart();
        // Without a context neither the presenter's preferences nor the cache path can be built,
        // so all of the setup below is skipped.
        if (getContext() == null) {
            return;
        }

        // A new presenter is made on every start, paired with the stop call in onStop.
        presenter = new NewsPresenter(this, UserPreferences.getInstance(getContext()));
        // The overlay is made visible directly rather than through showLoading, so state does not
        // change here.
        binding.newsLoadingOverlay.setVisibility(View.VISIBLE);
        client = new WebViewClient();

        WebSettings webSettings = binding.newsWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        binding.newsWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // App cache files go into a web-cache folder under the app's private files directory.
        webSettings.setAppCachePath(getContext().getFilesDir().getAbsolutePath() + "/web-cache");
        binding.newsWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                presenter.pageFinishedLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                presenter.pageError();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Super's default handling cancels the load, and the failure is then reported to
                // the presenter like any other load error.
                super.onReceivedSslError(view, handler, error);
                presenter.pageError();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                // WebResourceResponse.getStatusCode is only called from Lollipop on. Below that, a
                // fixed 404 is passed instead of the real status.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    presenter.pageHttpError(errorResponse.getStatusCode());
                } else {
                    presenter.pageHttpError(404);
                }
            }
        });

        // Created enabled, so it intercepts Back for as long as it stays registered.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.newsWebview.canGoBack()) {
                    binding.newsWebview.goBack();
                } else {
                    // We want default behavior (system back press)
                    setEnabled(false);
                    // The callback is already disabled at this point, so this dispatch goes to the
                    // next handler instead of calling handleOnBackPressed again.
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
            }
        };
        // Passing the fragment as lifecycle owner ties the callback to the fragment's lifecycle.
        // onStop also removes it explicitly, so each onStart adds exactly one new callback.
        requireActivity().getOnBackPressedDispatcher().addCallback(NewsFragment.this, backCallback);

        binding.newsRetry.setOnClickListener(view -> presenter.retryClicked());
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing and nulling the callback leaves nothing registered between stop and the next
        // start, where a new one is created.
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        presenter.stop();
    }

    @Override
    public void loadUrl(String url){
        binding.newsWebview.loadUrl(url);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Shows a view either with a fade-in or at once. hideView mirrors it using INVISIBLE, which
     * keeps the view's layout space.
     */
    public void showView(View view, boolean animate){
        if (animate){
            animateShowView(view);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideView(View view, boolean animate){
        if (animate){
            animateHideView(view);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showLoading(){
        // A second showLoading while already loading does nothing, so the fades are not replayed.
        if (state == State.Loading) {
            return;
        }
        state = State.Loading;
        hideView(binding.newsNotAvailable, true);
        hideView(binding.newsRetry, true);
        showView(binding.newsLoadingOverlay, true);

    }

    @Override
    public void showNewsNotAvailable(){
        if (state == State.NoNews) {
            return;
        }
        state = State.NoNews;
        showView(binding.newsNotAvailable, true);
        // The retry button is hidden at once rather than faded, while the other two views fade.
        hideView(binding.newsRetry, false);
        hideView(binding.newsLoadingOverlay, true);
    }

    @Override
    public void showRetry(){
        if (state == State.Error) {
            return;
        }
        state = State.Error;
        // The not-available message is hidden instantly here, while the retry button fades in.
        hideView(binding.newsNotAvailable, false);
        showView(binding.newsRetry, true);
        hideView(binding.newsLoadingOverlay, true);
    }

    @Override
    public void showNews(){
        if (state == State.News) {
            return;
        }
        state = State.News;
        hideView(binding.newsNotAvailable, true);
        hideView(binding.newsRetry, true);
        hideView(binding.newsLoadingOverlay, true);
    }

    /**
     * Makes the view visible first so the alpha change can be seen. It then waits 100 ms and fades
     * alpha to 1 over 300 ms, and a view already at alpha 1 simply stays shown.
     */
    private void animateShowView(View view) {
        view.setVisibility(View.VISIBLE);
        view
                .animate()
                .setStartDelay(100)
                .alpha(1)
                .setDuration(300)
                .start();
    }

    /**
     * Waits 300 ms, fades alpha to 0 over 300 ms, and only at the end sets INVISIBLE. The view
     * therefore keeps receiving touches for about 600 ms after the call.
     */
    private void animateHideView(View view){
        view
                .animate()
                .alpha(0)
                .withEndAction(() -> view.setVisibility(View.INVISIBLE))
                .setDuration(300)
                .setStartDelay(300)
                .start();
    }
}
