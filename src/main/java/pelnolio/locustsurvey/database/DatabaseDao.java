package pelnolio.locustsurvey.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Observable;

import java.util.List;

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey;

@Dao
public interface DatabaseDao {
  @Query("SELECT * FROM LocustSurveyTable WHERE uniqueId = :id")
  LocustSurveyTable getLocustSurveyDetails(int id);

  @Query("SELECT * FROM LocustSurveyTable")
  List<LocustSurveyTable> getAllLocustSurveys();

  @Insert
  void saveScoutSurvey(LocustSurveyTable locustSurveyTable);

  @Update
  void updateLocustSurvey(LocustSurveyTable updatedSurvey);

  @Query("UPDATE LocustSurveyTable SET id = :idServer, isOnline = :state WHERE uniqueId = :id")
  void updateScoutSurveyStatus(int id, int idServer, String state);

  /**
   * Room stores the Boolean isOnline as INTEGER, so this matches rows whose flag is true; new rows
   * default to true.
   */
  @Query("DELETE FROM LocustSurveyTable WHERE isOnline = 1")
  void deleteUploadedSurveys();

  @Query("DELETE FROM LocustSurveyTable")
  void deleteAllSurveys();

  @Insert
  void savePendingImages(List<PostMediaModelData> list);

  @Query("SELECT *FROM PostMediaModelData WHERE status = 'done'")
  List<PostMediaModelData> getDoneImages();

  /**
   * Selects surveys still holding the default id 0, meaning no server id has been written back.
   */
  @Query("SELECT *FROM LocustSurveyTable WHERE id = 0")
  List<LocustSurveyTable> getAllPendingScoutSurveys();

  @Query("SELECT *FROM PostMediaModelData WHERE status != 'done'")
  List<PostMediaModelData> getAllPendingImages();

  @Query("UPDATE PostMediaModelData SET status = :status WHERE uniqueId = :uniqueId")
  void updatePendingImageStatus(String uniqueId, String status);

  @Query("SELECT *FROM LocustSurveyTable")
  Observable<List<LocustSurveyTable>> getAllLocustSurveysObservable();

  @Insert
  void saveAdvancedSurvey(AdvancedLocustSurvey advancedLocustSurvey);

  @Query("SELECT * FROM AdvancedLocustSurvey WHERE local_id = :id")
  AdvancedLocustSurvey getAdvancedLocustSurveyDetails(int id);

  @Update
  void updateAdvancedLocustSurvey(AdvancedLocustSurvey updatedSurvey);

  @Query("SELECT * FROM AdvancedLocustSurvey")
  List<AdvancedLocustSurvey> getAllAdvancedSurveys();

  @Query("SELECT * FROM AdvancedLocustSurvey WHERE id = 0")
  List<AdvancedLocustSurvey> getAllPendingAdvancedSurveys();

  @Query("UPDATE AdvancedLocustSurvey SET id = :idServer WHERE local_id = :id")
  void updateAdvancedSurvey(int id, int idServer);

  @Query("DELETE FROM AdvancedLocustSurvey")
  void deleteAllAdvancedSurveys();

  /**
   * Advanced surveys are purged by upload_state, whereas the pending query selects them by id.
   */
  @Query("DELETE FROM AdvancedLocustSurvey WHERE upload_state = 'done'")
  void deleteUploadedAdvancedSurveys();

  @Query("SELECT *FROM AdvancedLocustSurvey")
  Observable<List<AdvancedLocustSurvey>> getAllAdvancedSurveysObservable();

  @Query("SELECT * FROM NotificationTable")
  Observable<List<NotificationTable>> getAllNotifications();

  /**
   * REPLACE overwrites a stored notification with the same id, so saving a server list again
   * updates rows instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NotificationTable.class)
  void saveNotifications(List<NotificationTable> notification);

}
