/*
 * Supplies named loggers that write at an LDLogLevel with a plain message, or a format with one,
 * two or many arguments, and can report whether a level is enabled.
 */
package unnamed;

import com.launchdarkly.logging.LDLogLevel;

public interface LogFactory {

    interface Logger2 {
        void logWithArg(LDLogLevel level, String format, Object arg);

        void logWithArgs(LDLogLevel level, String format, Object... args);

        void logMessage(LDLogLevel level, Object message);

        void logWithTwoArgs(LDLogLevel level, String format, Object arg1, Object arg2);

        boolean isEnabled(LDLogLevel level);
    }

    Logger2 getLogger(String name);
}
