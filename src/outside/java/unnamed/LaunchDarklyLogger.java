/*
 * Thin wrapper over one logging channel where each method fixes the level: debug, info, warn or
 * error. Each call forwards the message to the channel, either plain or as a format with one
 * argument, two arguments or an argument array.
 */
package unnamed;

import com.launchdarkly.logging.LDLogLevel;

import java.io.Serializable;

public final class LaunchDarklyLogger {
    public final LdLogging.Channel logger;

    public LaunchDarklyLogger(LdLogging.Channel channel) {
        this.logger = channel;
    }

    public final void logDebug(Object obj) {
        this.logger.log(LDLogLevel.DEBUG, obj);
    }

    /**
     * This method takes the value first and the format second; the channel call takes them in the
     * opposite order.
     */
    public final void logDebugMessage(Object obj, String str) {
        this.logger.logFormat(LDLogLevel.DEBUG, str, obj);
    }

    public final void logDebugPair(String str, Object obj, Object obj2) {
        this.logger.logFormatPair(LDLogLevel.DEBUG, str, obj, obj2);
    }

    /**
     * Error-level format with a single Serializable argument.
     */
    public final void logError(String str, Serializable serializable) {
        this.logger.logFormat(LDLogLevel.ERROR, str, serializable);
    }

    /**
     * The varargs array is passed to the channel as one array argument.
     */
    public final void logErrorArgs(String str, Object... objArr) {
        this.logger.logFormatArray(LDLogLevel.ERROR, str, objArr);
    }

    public final void logInfo(String str) {
        this.logger.log(LDLogLevel.INFO, str);
    }

    public final void logWarn(String str) {
        this.logger.log(LDLogLevel.WARN, str);
    }

    public final void logWarnArgs(String str, Object... objArr) {
        this.logger.logFormatArray(LDLogLevel.WARN, str, objArr);
    }
}
