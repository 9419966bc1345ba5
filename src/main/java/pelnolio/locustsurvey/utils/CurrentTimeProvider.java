/*
 * Supplies the current epoch milliseconds and zoned date-time through an instance rather than
 * static calls.
 */
package pelnolio.locustsurvey.utils;

import java.time.ZonedDateTime;

public class CurrentTimeProvider {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public ZonedDateTime currentDateTime() {
        return ZonedDateTime.now();
    }
}
