/*
 * Tracks live playback speed state, with all times in microseconds and one long value as the unset
 * marker. updateTargetLiveOffset derives the current target position from the override or from the
 * current position clamped into the min/max window. When that target changes, it clears the
 * adjustment timestamps so later tuning starts over.
 */
package unnamed;

public final class LivePlaybackSpeedController implements PlaybackSpeedControl {
    public long adjustedPositionUs;
    public long adjustedRateStartUs;
    public float targetSpeed;
    public long currentPositionUs;
    public long lastAdjustUs;
    public long lastSpeedUpdateUs;
    public long lastTargetPositionUs;
    public final long maxOffsetUs;
    public long maxPositionUs;
    public float maxSpeed;
    public long minPositionUs;
    public float minSpeed;
    public final long targetOffsetUs;
    public long targetPlaybackSpeed;

    /**
     * Speed bounds start at 0.97 and 1.03 with 1.0 as the target. Every time field starts unset.
     */
    public LivePlaybackSpeedController(long targetLiveOffsetMs, long maxOffset) {
        this.targetOffsetUs = targetLiveOffsetMs;
        this.maxOffsetUs = maxOffset;
        this.currentPositionUs = -9223372036854775807L;
        this.targetPlaybackSpeed = -9223372036854775807L;
        this.minPositionUs = -9223372036854775807L;
        this.maxPositionUs = -9223372036854775807L;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.targetSpeed = 1.0f;
        this.lastSpeedUpdateUs = -9223372036854775807L;
        this.lastTargetPositionUs = -9223372036854775807L;
        this.adjustedPositionUs = -9223372036854775807L;
        this.lastAdjustUs = -9223372036854775807L;
        this.adjustedRateStartUs = -9223372036854775807L;
    }

    public final void updateTargetLiveOffset() {
        long j = this.currentPositionUs;
        long j2;
        if (j != -9223372036854775807L) {
            // A set targetPlaybackSpeed value is used as is, ahead of the clamped position.
            j2 = this.targetPlaybackSpeed;
            if (j2 == -9223372036854775807L) {
                // Clamp the current position into the [min, max] window when set.
                if (this.minPositionUs != -9223372036854775807L && j < this.minPositionUs) {
                    j = this.minPositionUs;
                }
                // Example: with a current position of 5000, a min of 6000 and a max of 8000, the
                // result is 6000. A current position of 9000 gives 8000.
                j2 = this.maxPositionUs;
                if (j2 == -9223372036854775807L || j <= j2) {
                    j2 = j;
                }
            }
        } else {
            // With no current position, the target is unset.
            j2 = -9223372036854775807L;
        }
        // Only a change resets the adjustment state, so repeated calls with the same inputs keep
        // it.
        if (this.lastTargetPositionUs != j2) {
            this.lastTargetPositionUs = j2;
            this.adjustedPositionUs = j2;
            this.adjustedRateStartUs = -9223372036854775807L;
            this.lastAdjustUs = -9223372036854775807L;
            this.lastSpeedUpdateUs = -9223372036854775807L;
        }
    }
}
