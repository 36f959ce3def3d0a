/*
 * Holds the full name string of the custom push-message permission as a constant.
 */
package app.config3;

public final class Permissions {
  public static final class JPushPermission {
    public static final String JPUSH_MESSAGE_PERMISSION = "com.example.ksbao.jingfa.permission.JPUSH_MESSAGE";
  }
}
