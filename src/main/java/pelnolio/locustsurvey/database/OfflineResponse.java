/*
 * Room entity mapping a string key to a string value; uid carries @Ignore, so it gets no column.
 */
package pelnolio.locustsurvey.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class OfflineResponse {

    @Ignore
    public int uid;

    @PrimaryKey
    @NonNull
    public String responsekey;

    @ColumnInfo(name = "responseValue") public String responseValue;
}
