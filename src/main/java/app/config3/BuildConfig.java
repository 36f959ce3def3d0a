package app.config3;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.ksbao.jingfa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jingfa";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "3.0";

  public static final boolean ENABLE_LOGGING = false;
  public static final boolean ENABLE_CRASH_REPORTING = false;
}
