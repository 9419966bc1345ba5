/*
 * Checked exception that only passes its message to Exception, so callers must catch or declare
 * it.
 */
package pelnolio.locustsurvey.exceptions;

public class UserNotLoggedInException extends Exception {
    public UserNotLoggedInException(String message) {
        super(message);
    }
}
