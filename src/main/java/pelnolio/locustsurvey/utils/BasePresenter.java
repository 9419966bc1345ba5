/*
 * Two lifecycle hooks, start and stop, that presenters implement.
 */
package pelnolio.locustsurvey.utils;

public interface BasePresenter {
    void start();
    void stop();
}
