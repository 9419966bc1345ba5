/*
 * Room row for one basic locust survey, also passed whole between screens through Java
 * serialization. uniqueId is the local key SQLite assigns on insert, while id holds the server's
 * number and stays 0 until the DAO writes it back.
 */
package pelnolio.locustsurvey.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class LocustSurveyTable implements Serializable, Datable {
    @ColumnInfo(name = "userName") public String userName;
    @ColumnInfo(name = "createdAt") public String locustDate;
    @ColumnInfo(name = "client_created_at") public String clientCreatedAt;
    @ColumnInfo(name = "locationName") public String locationName;
    @ColumnInfo(name = "country") public String country;
    @ColumnInfo(name = "accuracy") public String accuracy;
    @ColumnInfo(name = "area") public String area;
    @ColumnInfo(name = "altitude") public String altitude;
    @ColumnInfo(name = "id") public int id =0;
    @PrimaryKey(autoGenerate = true) public int uniqueId =0;
    @ColumnInfo(name = "longitude") public String longitude;
    @ColumnInfo(name = "latitude") public String latitude;

    @ColumnInfo(name = "locustType") public String locustType;
    @ColumnInfo(name = "locustStage") public String hopperInstar;
    @ColumnInfo(name = "locustControl") public String controlOperation;
    @ColumnInfo(name = "locustComment") public String comment;

    /**
     * New rows default to true, which is the value deleteUploadedSurveys deletes on.
     */
    @ColumnInfo(name = "isOnline") public Boolean isOnline =true;
    @ColumnInfo(name = "isTreated") public Boolean isTreated =false;
    @ColumnInfo(name = "images") public String mediaList;

  /**
   * Prefers the device-side timestamp, then createdAt, and returns an empty string when both are
   * null, so callers never receive null.
   */
  @Override
  public String getIsoDate() {
    if (clientCreatedAt != null) return clientCreatedAt;
    if (locustDate != null) return locustDate;
    return "";
  }
}
