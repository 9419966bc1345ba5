/*
 * Callback for request failures: it receives the route code, a message and a Throwable that may be
 * null.
 */
package pelnolio.locustsurvey.api;

public interface ErrorHandler {
    void failureResponse(int requestCode, String message, Throwable t);
}
