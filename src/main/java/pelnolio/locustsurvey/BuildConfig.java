package pelnolio.locustsurvey;

import java.util.Date;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pelnolio.locustsurvey";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 865;
  public static final String VERSION_NAME = "2.0";
  public static final boolean EXCEPTION_LOG_CONTENT = false;
  public static final boolean LOG_CONTENT = false;
  public static final boolean NETWORK_LOG_CONTENT = true;
  public static final String RELEASED_DATE = "25-Aug-2021";
  public static final String BASE_URL = "http://localhost:18765/api/";
  public static final Date BUILD_TIME = new Date(1629934244536L);
}
