/*
 * Static slot for a shared config instance, which stays null until assigned, plus a zero default
 * constant.
 */
package unnamed;

public final class ConfigHolder {
   public static SharedConfig instance;
   public static final int DEFAULT_VALUE = 0;
}
