/*
 * Defines the Room database holding survey, media and notification rows, registers the converter
 * class for its columns and exposes the DAO through which every query runs. getAppDataBase builds
 * one process-wide instance and registers schema steps from version 5 up to 10. When an older file
 * is first opened, Room runs the needed Migration steps in sequence, each altering the stored
 * SQLite schema to match the entity classes at the next version.
 */
package pelnolio.locustsurvey.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey;

/**
 * Raising the version needs a matching Migration, or fallbackToDestructiveMigration wipes the data
 * on upgrade; exportSchema asks Room to write a schema file for each version.
 */
@Database(entities={PostMediaModelData.class, LocustSurveyTable.class, NotificationTable.class, AdvancedLocustSurvey.class}, version = 10, exportSchema = true)

@TypeConverters(value = Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // Room supplies the implementation; every read and write in DatabaseDao goes through the
    // instance this returns.
    public abstract DatabaseDao offlineResponseDao();

    // Set once on the first successful open; nothing here resets it.
    private static AppDatabase appDatabase;
    // Lazily opens one shared "PelnoLioDb" instance. A null context before the first open
    // returns null. After the first open, the context is ignored.
    public static AppDatabase getAppDataBase(Context context){

        if (appDatabase == null && context != null){

            // Example: a file at version 7 runs MIGRATION_7_8, then 8_9, then 9_10 on first open.
            // A version with no path, such as 4, is dropped and recreated empty.
            // allowMainThreadQueries lets the synchronous DAO methods run on the UI thread without
            // Room throwing.
            appDatabase = Room.databaseBuilder(context,AppDatabase.class,"PelnoLioDb")
                    .addMigrations(MIGRATION_5_6)
                    .addMigrations(MIGRATION_6_7)
                    .addMigrations(MIGRATION_7_8)
                    .addMigrations(MIGRATION_8_9)
                    .addMigrations(MIGRATION_9_10)

                    .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        }
        return appDatabase;
    }

    static Migration MIGRATION_5_6 = new Migration(5,6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows get NULL in this column, which LocustSurveyTable.getIsoDate handles by
            // falling back to createdAt.
            database.execSQL("ALTER TABLE LocustSurveyTable ADD COLUMN client_created_at TEXT");
        }
    };

    static Migration MIGRATION_6_7 = new Migration(6,7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // create new table
            database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationTable` (`id` INTEGER PRIMARY KEY NOT NULL, `body` TEXT, `title` TEXT, `updated_at` TEXT)");
            }
    };

    static Migration MIGRATION_7_8 = new Migration(7,8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Rows that existed before get a NULL createdDate, which
            // PostMediaModelData.readyForDeletion treats as ready for deletion.
            database.execSQL("ALTER TABLE PostMediaModelData ADD COLUMN createdDate TEXT");
            }
    };

    // Creates the AdvancedLocustSurvey table with both its unique indexes in one step, and adds
    // survey_type to the media table.
    static Migration MIGRATION_8_9 = new Migration(8,9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS AdvancedLocustSurvey (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `upload_state` TEXT NOT NULL, `pv_flavour` TEXT NOT NULL, `platform` TEXT NOT NULL, `language` TEXT, `app_version` TEXT NOT NULL, `date_time` TEXT, `position` TEXT, `location_name` TEXT, `surveyed` INTEGER, `presence` INTEGER NOT NULL, `corner_a` TEXT, `corner_b` TEXT, `corner_c` TEXT, `corner_d` TEXT, `treated_area` INTEGER, `topography_type` TEXT NOT NULL, `soil_type` TEXT NOT NULL, `soil_moisture` TEXT, `soil_moisture_depth_from` INTEGER, `soil_moisture_depth_to` INTEGER, `vegetation_state` TEXT, `vegetation_density` TEXT, `annual_vegetation_type_1` TEXT, `annual_vegetation_type_2` TEXT, `annual_vegetation_type_3` TEXT, `annual_vegetation_state` TEXT, `cover_percent` INTEGER, `drying_percent` INTEGER, `development` INTEGER, `perennial_vegetation_type_1` TEXT, `perennial_vegetation_type_2` TEXT, `perennial_vegetation_type_3` TEXT, `perennial_vegetation_state` TEXT, `perennial_vegetation_cover_percent` INTEGER, `perennial_vegetation_drying_percent` INTEGER, `perennial_vegetation_greening_percent` INTEGER, `last_rain` TEXT, `rain_amount` TEXT, `rain_amount_millimeters` INTEGER, `temperature` INTEGER, `wind_coming_from` TEXT, `wind_speed` INTEGER, `hoppers_stage` TEXT NOT NULL, `hoppers_stage_dominant` TEXT, `hoppers_appearance` TEXT NOT NULL, `hoppers_behavior` TEXT NOT NULL, `hoppers_color` TEXT NOT NULL, `hoppers_density` TEXT, `hoppers_density_unit` TEXT, `hoppers_density_minimum` INTEGER, `hoppers_density_maximum` INTEGER, `hoppers_density_average` INTEGER, `hoppers_average_distance_between_tufts` INTEGER, `hoppers_average_per_tuft` INTEGER, `hoppers_activity` TEXT NOT NULL, `bands_stage` TEXT NOT NULL, `bands_dominant_stage` TEXT, `bands_density` TEXT, `bands_density_minimum` INTEGER, `bands_density_maximum` INTEGER, `bands_density_average` INTEGER, `bands_size` TEXT, `bands_size_minimum` INTEGER, `bands_size_maximum` INTEGER, `bands_size_average` INTEGER, `bands_number` INTEGER, `bands_distance_between` INTEGER, `bands_color` TEXT NOT NULL, `bands_activity` TEXT NOT NULL, `adults_stage` TEXT NOT NULL, `adults_dominant` TEXT, `adults_color` TEXT NOT NULL, `adults_appearance` TEXT NOT NULL, `adults_behavior` TEXT NOT NULL, `adults_breeding` TEXT NOT NULL, `adults_density` TEXT, `adults_number_per_transect` INTEGER, `adults_transect_length` INTEGER, `adults_transect_width` INTEGER, `swarm_stage` TEXT NOT NULL, `swarm_dominant` TEXT, `swarm_color` TEXT NOT NULL, `swarm_breeding` TEXT NOT NULL, `swarm_activity` TEXT NOT NULL, `swarm_density_minimum` INTEGER, `swarm_density_maximum` INTEGER, `swarm_density` TEXT, `swarm_size` INTEGER, `swarm_size_unit` TEXT, `swarm_flying_from` TEXT, `swarm_flying_to` TEXT, `swarm_flying_height` TEXT, `swarm_flying_duration` INTEGER, `swarm_cohesion` TEXT, `swarm_shape` TEXT, `application_type` TEXT, `treated` REAL, `pesticide_name` TEXT, `formulation` TEXT, `concentration` REAL, `concentration_unit` TEXT, `application_rate` REAL, `application_rate_unit` TEXT, `quantity_used` INTEGER, `quantity_used_unit` TEXT, `method` TEXT NOT NULL, `treatment_duration` INTEGER, `mortality_rate` INTEGER, `time_after_treatment` INTEGER, `phytotoxicity` TEXT, `zootoxicity` TEXT, `protective_clothes` TEXT NOT NULL, `intoxication` INTEGER, `cholinesterase_monitoring` INTEGER, `crop_damage_percent` INTEGER, `pasture_damage` INTEGER, `media_list` TEXT NOT NULL, `comment` TEXT)");
            // Rejects a second survey with the same date_time and position pair. SQLite treats
            // NULLs as distinct in a unique index, so rows with NULL in either column never
            // collide.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AdvancedLocustSurvey_date_time_position` ON `AdvancedLocustSurvey` (`date_time`, `position`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AdvancedLocustSurvey_id` ON `AdvancedLocustSurvey` (`id`)");
            // Older media rows get NULL here; the STANDARD default on the Java field applies only
            // to objects created in code, not to migrated rows.
            database.execSQL("ALTER TABLE PostMediaModelData ADD COLUMN `survey_type` TEXT");
        }
    };

    static Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The column is nullable, so existing advanced surveys keep a NULL protected_area.
            database.execSQL("ALTER TABLE AdvancedLocustSurvey ADD COLUMN `protected_area` INTEGER");
        }
    };

}
