/*
 * concat joins two strings and passes the result to ErrorLogger.logInfo.
 */
package unnamed;

public final class LogUtil {
    public static void concat(String str, String str2) {
        ErrorLogger.logInfo(new StringBuilder(str).append(str2).toString());
    }
}
