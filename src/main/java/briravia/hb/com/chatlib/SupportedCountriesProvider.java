package briravia.hb.com.chatlib;

/**
 * Implemented by the Application. XmppAuthentication reads it from the application context to
 * decide which country rooms to join after login.
 */
public interface SupportedCountriesProvider {

    /**
     * ISO codes of the countries whose "locust-<iso>" rooms are joined.
     */
    String[] getSupportedIsoCodes();
}
