/*
 * Rate-limited warning for frames whose format field is -1. It keeps the times of the last five
 * such frames. When five arrive within five seconds it logs a hint about passing bitmaps, at most
 * once every five seconds.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class StreamingFormatChecker {
    public static final TagLogger logger;
    public final LinkedList frameTimestamps;
    public long lastWarningTime;

    static {
        logger = new TagLogger("StreamingFormatChecker", "");
    }

    public StreamingFormatChecker() {
        super();
        this.frameTimestamps = new LinkedList();
        this.lastWarningTime = -1;
    }

    public final void checkFrame(@NonNull final InputFrame frame) {
        // Frames with any other format return at once and leave the history unchanged.
        if (frame.format != -1) {
            return;
        }
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final LinkedList frameTimestamps = this.frameTimestamps;
        frameTimestamps.add(elapsedRealtime);
        // The list is capped at five entries by dropping the oldest, so peekFirst gives the fifth
        // most recent timestamp.
        if (frameTimestamps.size() > 5) {
            frameTimestamps.removeFirst();
        }
        if (frameTimestamps.size() == 5) {
            final Long l = (Long) frameTimestamps.peekFirst();
            Preconditions2.checkNotNull(l);
            // Example: frames at 0, 1000, 2000, 3000 and 4000 ms span 4000 ms, which is under
            // 5000, so a warning is due.
            if (elapsedRealtime - l < 5000L) {
                final long lastWarningTime = this.lastWarningTime;
                // -1 means no warning has been logged yet. Otherwise at least 5000 ms must have
                // passed since the last warning.
                if (lastWarningTime == -1 || elapsedRealtime - lastWarningTime >= TimeUnit.SECONDS.toMillis(5L)) {
                    this.lastWarningTime = elapsedRealtime;
                    final TagLogger logger = StreamingFormatChecker.logger;
                    // Level 5 is the Android WARN level. The warning time is recorded even when
                    // that level is disabled.
                    if (Log.isLoggable(logger.tag, 5)) {
                        logger.logMessage("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                    }
                }
            }
        }
    }
}
