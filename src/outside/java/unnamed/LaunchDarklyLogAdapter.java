/*
 * Bridges LaunchDarkly's logging interface to android.util.Log. newLogger returns one
 * AndroidLogger per tag, and its isEnabled calls Log.isLoggable with the priority that matches the
 * level.
 */
package unnamed;

import android.util.Log;

import com.launchdarkly.logging.LDLogLevel;

public final class LaunchDarklyLogAdapter implements LogAdapter {
    public final class AndroidLogger extends TaggedChannel {
        public AndroidLogger(String str) {
            super(str);
        }

        @Override
        public final boolean isEnabled(LDLogLevel lDLogLevel) {
            // Maps the level to an android.util.Log priority.
            int priority = 3;
            // DEBUG keeps the starting priority 3; INFO, WARN and ERROR raise it to 4, 5 and 6,
            // and any other level drops it to 2. So WARN on tag x asks Log.isLoggable(x, 5).
            switch (lDLogLevel) {
                case DEBUG:
                    break;
                case INFO:
                    priority = 4;
                    break;
                case WARN:
                    priority = 5;
                    break;
                case ERROR:
                    priority = 6;
                    break;
                default:
                    priority = 2;
                    break;
            }
            return Log.isLoggable(this.tag, priority);
        }

        @Override
        public final void print(LDLogLevel lDLogLevel, String str) {
            lDLogLevel.ordinal();
        }
    }

    @Override
    public final LogAdapter.Channel newLogger(String str) {
        return new AndroidLogger(str);
    }
}
