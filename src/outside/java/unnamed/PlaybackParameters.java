/*
 * Immutable pair of playback speed and pitch, both positive, with value equality; DEFAULT uses 1.0
 * for both.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);

    public final float pitch;
    public final float speed;
    public final int speedThousandths;

    static {
        // The results are discarded; the calls run once when the class loads.
        ByteArrayConstants.fieldKey(0);
        ByteArrayConstants.fieldKey(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        // checkArgument rejects zero, negative and NaN values, since NaN > 0 is false.
        PreconditionChecks.checkArgument(speed > 0.0f);
        PreconditionChecks.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed in thousandths, rounded: 1.5 gives 1500, and 0.0004 rounds to 0.
        this.speedThousandths = Math.round(speed * 1000.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters playbackParameters = (PlaybackParameters) obj;
        // Compares only speed and pitch with ==; speedThousandths follows from speed and so needs
        // no check.
        return this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch;
    }

    public final int hashCode() {
        // Computes (bits(speed) + 527) * 31 + bits(pitch) from the raw float bits; this agrees
        // with equals because both values are always positive and never NaN.
        return ((Float.floatToRawIntBits(this.speed) + 527) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    public final String toString() {
        Object[] objArr = {Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        String str = ByteArrayConstants.INFO;
        // Locale.US keeps the decimal point a dot, and values print to two places, so a speed of
        // 0.5 shows as 0.50.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", objArr);
    }
}
