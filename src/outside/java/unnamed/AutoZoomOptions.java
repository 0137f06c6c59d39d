/*
 * Immutable value holding auto-zoom tuning settings: frame history size and overlap, a coverage
 * limit, confidence score bounds, zoom and reset intervals, and zoom thresholds. Each setting is
 * read through an accessor overriding AutoZoomOptionsBase, and equals, hashCode and toString are
 * all built from the same twelve values, so two instances with matching settings act as one key in
 * sets and maps.
 */
package unnamed;

public final class AutoZoomOptions extends AutoZoomOptionsBase {
    /**
     * Supplied by the caller, unlike recentFramesToCheck, which the constructor fixes.
     */
    public final int recentFramesContainingPredictedArea;
    public final int recentFramesToCheck;
    public final float recentFramesIou;
    public final float maxCoverage;
    public final boolean useConfidenceScore;
    public final float lowerConfidenceScore;
    public final float higherConfidenceScore;
    public final long zoomIntervalInMillis;
    public final long resetIntervalInMillis;
    public final boolean enableZoomThreshold;
    public final float zoomInThreshold;
    public final float zoomOutThreshold;

    /**
     * Stores each argument exactly as given with no range checks, so a lower confidence score
     * above the higher one, or a negative interval, is accepted.
     */
    public AutoZoomOptions(int recentFramesContainingPredictedArea, float recentFramesIou, float maxCoverage, boolean useConfidenceScore, float lowerConfidenceScore, float higherConfidenceScore, long zoomIntervalInMillis, long resetIntervalInMillis, boolean enableZoomThreshold, float zoomInThreshold, float zoomOutThreshold) {
        // Not a constructor parameter: every instance checks 10 recent frames, so two option sets
        // never differ on this value.
        this.recentFramesToCheck = 10;
        this.recentFramesContainingPredictedArea = recentFramesContainingPredictedArea;
        this.recentFramesIou = recentFramesIou;
        this.maxCoverage = maxCoverage;
        this.useConfidenceScore = useConfidenceScore;
        this.lowerConfidenceScore = lowerConfidenceScore;
        this.higherConfidenceScore = higherConfidenceScore;
        this.zoomIntervalInMillis = zoomIntervalInMillis;
        this.resetIntervalInMillis = resetIntervalInMillis;
        this.enableZoomThreshold = enableZoomThreshold;
        this.zoomInThreshold = zoomInThreshold;
        this.zoomOutThreshold = zoomOutThreshold;
    }

    @Override
    public final float higherConfidenceScore() {
        return this.higherConfidenceScore;
    }

    @Override
    public final float lowerConfidenceScore() {
        return this.lowerConfidenceScore;
    }

    @Override
    public final float maxCoverage() {
        return this.maxCoverage;
    }

    @Override
    public final float recentFramesIou() {
        return this.recentFramesIou;
    }

    @Override
    public final float zoomInThreshold() {
        return this.zoomInThreshold;
    }

    @Override
    public final float zoomOutThreshold() {
        return this.zoomOutThreshold;
    }

    @Override
    public final int recentFramesContainingPredictedArea() {
        return this.recentFramesContainingPredictedArea;
    }

    @Override
    public final int recentFramesToCheck() {
        return this.recentFramesToCheck;
    }

    @Override
    public final long resetIntervalInMillis() {
        return this.resetIntervalInMillis;
    }

    @Override
    public final long zoomIntervalInMillis() {
        return this.zoomIntervalInMillis;
    }

    @Override
    public final boolean enableZoomThreshold() {
        return this.enableZoomThreshold;
    }

    @Override
    public final boolean useConfidenceScore() {
        return this.useConfidenceScore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any AutoZoomOptionsBase and compares through its accessors, so an instance of
        // another subclass holding the same twelve values counts as equal.
        if (!(obj instanceof AutoZoomOptionsBase)) {
            return false;
        }
        AutoZoomOptionsBase autoZoomOptionsBase = (AutoZoomOptionsBase) obj;
        // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ, which
        // keeps equality in step with the bit-based hashCode.
        if (this.recentFramesToCheck == autoZoomOptionsBase.recentFramesToCheck() && this.recentFramesContainingPredictedArea == autoZoomOptionsBase.recentFramesContainingPredictedArea() && Float.floatToIntBits(this.recentFramesIou) == Float.floatToIntBits(autoZoomOptionsBase.recentFramesIou()) && Float.floatToIntBits(this.maxCoverage) == Float.floatToIntBits(autoZoomOptionsBase.maxCoverage()) && this.useConfidenceScore == autoZoomOptionsBase.useConfidenceScore() && Float.floatToIntBits(this.lowerConfidenceScore) == Float.floatToIntBits(autoZoomOptionsBase.lowerConfidenceScore()) && Float.floatToIntBits(this.higherConfidenceScore) == Float.floatToIntBits(autoZoomOptionsBase.higherConfidenceScore()) && this.zoomIntervalInMillis == autoZoomOptionsBase.zoomIntervalInMillis() && this.resetIntervalInMillis == autoZoomOptionsBase.resetIntervalInMillis() && this.enableZoomThreshold == autoZoomOptionsBase.enableZoomThreshold() && Float.floatToIntBits(this.zoomInThreshold) == Float.floatToIntBits(autoZoomOptionsBase.zoomInThreshold()) && Float.floatToIntBits(this.zoomOutThreshold) == Float.floatToIntBits(autoZoomOptionsBase.zoomOutThreshold())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        boolean useScore = this.useConfidenceScore;
        boolean useThreshold = this.enableZoomThreshold;
        // Seeds with recentFramesToCheck XOR 1000003, then for each later field multiplies by
        // 1000003 and XORs in its hash: float bits, 1231 for true and 1237 for false, and only the
        // low 32 bits of each long interval. Example: recentFramesToCheck 10 gives a seed of 10 ^
        // 1000003 = 1000009. Intervals that differ only above bit 31, such as 0 and 4294967296 ms,
        // hash alike while staying unequal.
        return ((((((((((((((((((((((this.recentFramesToCheck ^ 1000003) * 1000003) ^ this.recentFramesContainingPredictedArea) * 1000003) ^ Float.floatToIntBits(this.recentFramesIou)) * 1000003) ^ Float.floatToIntBits(this.maxCoverage)) * 1000003) ^ (true != useScore ? 1237 : 1231)) * 1000003) ^ Float.floatToIntBits(this.lowerConfidenceScore)) * 1000003) ^ Float.floatToIntBits(this.higherConfidenceScore)) * 1000003) ^ ((int) this.zoomIntervalInMillis)) * 1000003) ^ ((int) this.resetIntervalInMillis)) * 1000003) ^ (true == useThreshold ? 1231 : 1237)) * 1000003) ^ Float.floatToIntBits(this.zoomInThreshold)) * 1000003) ^ Float.floatToIntBits(this.zoomOutThreshold);
    }

    @Override
    public final String toString() {
        // Lists the twelve values in the same order that equals and hashCode combine them.
        return "AutoZoomOptions{recentFramesToCheck=" + this.recentFramesToCheck + ", recentFramesContainingPredictedArea=" + this.recentFramesContainingPredictedArea + ", recentFramesIou=" + this.recentFramesIou + ", maxCoverage=" + this.maxCoverage + ", useConfidenceScore=" + this.useConfidenceScore + ", lowerConfidenceScore=" + this.lowerConfidenceScore + ", higherConfidenceScore=" + this.higherConfidenceScore + ", zoomIntervalInMillis=" + this.zoomIntervalInMillis + ", resetIntervalInMillis=" + this.resetIntervalInMillis + ", enableZoomThreshold=" + this.enableZoomThreshold + ", zoomInThreshold=" + this.zoomInThreshold + ", zoomOutThreshold=" + this.zoomOutThreshold + "}";
    }
}
