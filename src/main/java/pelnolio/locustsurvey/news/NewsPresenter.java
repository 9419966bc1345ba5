/*
 * Drives the news screen. start shows loading and asks the view to load the country URL. The
 * view's page callbacks then pick which state to show.
 */
package pelnolio.locustsurvey.news;

import pelnolio.locustsurvey.sharedpreference.UserPreferences;

public class NewsPresenter implements NewsContract.Presenter {

    NewsContract.View view;
    UserPreferences preferences;

    public NewsPresenter(NewsContract.View view, UserPreferences preferences) {
        this.view = view;
        this.preferences = preferences;
    }

    @Override
    public void start() {
        view.showLoading();
        loadNews();
    }

    private void loadNews(){
        // The country code is read from stored preferences on every load, so a change takes effect
        // on the next start or retry.
        String countyCode = preferences.getCountryIsoCode();
        view.loadUrl(new NewsUrlBuilder().getUrlForCountryCode(countyCode));
    }

    @Override
    public void stop() {

    }

    @Override
    public void pageFinishedLoading() {
        view.showNews();
    }

    @Override
    public void pageHttpError(int errorStatus) {
        // Only 404 means no news page exists. Any other status, such as 500, offers a retry.
        if (errorStatus == 404){
            view.showNewsNotAvailable();
        }else {
            view.showRetry();
        }
    }

    @Override
    public void pageError() {
        view.showRetry();
    }

    @Override
    public void retryClicked() {
        loadNews();
        view.showLoading();
    }

}
