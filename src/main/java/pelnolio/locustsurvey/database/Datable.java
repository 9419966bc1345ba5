/*
 * Lets records of different types expose one date string through a shared method.
 */
package pelnolio.locustsurvey.database;

public interface Datable {
    String getIsoDate();
}
