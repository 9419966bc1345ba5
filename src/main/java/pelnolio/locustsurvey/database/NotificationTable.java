/*
 * Room row for one notification, filled from a server Notification model by copying its id, title,
 * body and update time.
 */
package pelnolio.locustsurvey.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.time.ZonedDateTime;

import pelnolio.locustsurvey.model.Notification;

@Entity
public class NotificationTable {
    public String body;
    public String title;
    public String updated_at;

    @PrimaryKey public int id = 0;

    public NotificationTable() {
    }
    public NotificationTable(Notification notification) {
        id = notification.id;
        body = notification.parameters.body;
        title = notification.parameters.title;
        updated_at = notification.updatedAt;
    }

    public ZonedDateTime getDateTime() {
        // updated_at must be an ISO zoned date-time string; ZonedDateTime.parse throws on null or
        // any other format.
        return ZonedDateTime.parse(updated_at);
    }
}
