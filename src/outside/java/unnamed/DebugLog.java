/*
 * Logs prefix followed directly by value at info level. For example, 3 with the prefix "n=" logs
 * "n=3".
 */
package unnamed;

public final class DebugLog {
    public static void logFormatted(int value, String prefix) {
        ErrorLogger.logInfo(prefix + value);
    }
}
