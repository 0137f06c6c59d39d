/*
 * Immutable value holding three startup clock readings. Equality, hashing and text are all based
 * on the three values.
 */
package unnamed;

public final class StartupTimeSnapshot extends StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTimeSnapshot(long j, long j2, long j3) {
        this.epochMillis = j;
        this.elapsedRealtime = j2;
        this.uptimeMillis = j3;
    }

    /**
     * Equality accepts any StartupTime, not only this class, whose three accessors return the same
     * values.
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof StartupTime) {
                StartupTime startupTime = (StartupTime) obj;
                if (this.epochMillis == startupTime.epochMillis() && this.elapsedRealtime == startupTime.elapsedRealtime() && this.uptimeMillis == startupTime.uptimeMillis()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.StartupTime
    public final long epochMillis() {
        return this.epochMillis;
    }

    @Override // unnamed.StartupTime
    public final long elapsedRealtime() {
        return this.elapsedRealtime;
    }

    /**
     * Each long is folded to an int by XORing its high and low halves, so 4294967297 folds to 0.
     * The first field is XORed with 1000003, and the running value is multiplied by 1000003 before
     * each later field is XORed in.
     */
    public final int hashCode() {
        long j = this.epochMillis;
        long j2 = this.elapsedRealtime;
        long j3 = this.uptimeMillis;
        return (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003 ^ ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override // unnamed.StartupTime
    public final long uptimeMillis() {
        return this.uptimeMillis;
    }

    /**
     * The last field and the closing brace are appended through StringBuilderHelper.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        return StringBuilderHelper.appendAndBuild(this.uptimeMillis, "}", sb);
    }
}
