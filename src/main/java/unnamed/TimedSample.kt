package unnamed

/**
 * Contract for a value that carries a Long timestamp and a Float scale.
 */
public interface TimedSample {
    public val timestamp: Long
    public val scale: Float
}
