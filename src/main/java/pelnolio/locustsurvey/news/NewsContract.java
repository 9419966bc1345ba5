/*
 * Pairs a news screen View with a Presenter. The View shows loading, content, retry or
 * not-available states and loads a URL. It reports page results and retry taps back to the
 * Presenter.
 */
package pelnolio.locustsurvey.news;

import pelnolio.locustsurvey.utils.BasePresenter;

public interface NewsContract {

    interface View {

        void showNews();

        void showNewsNotAvailable();

        void showLoading();

        void showRetry();

        void loadUrl(String url);
    }

    interface Presenter extends BasePresenter {

        void pageFinishedLoading();

        void pageHttpError(int errorStatus);

        void pageError();

        void retryClicked();
    }
}
