package app.build;

/**
 * Build constants (what the Android build generates as BuildConfig).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.obneria.castarvpn";
    public static final int VERSION_CODE = 227;
    public static final String VERSION_NAME = "2.2.7";
}
