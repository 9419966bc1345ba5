/*
 * Empty response type: Gson ignores every field of a JSON body mapped onto it.
 */
package pelnolio.locustsurvey.model;

public class PushTokenResponse {
}
