/*
 * Callback for failed requests: it receives the route code and a message text.
 */
package pelnolio.locustsurvey.api;

public interface IFailureHandler {
    void failureResponse(int requestCode, String t);
}
