/*
 * Immutable holder for a single Long timestamp, exposed as a field.
 */
package unnamed

public class TimestampHolder2(
    @JvmField public val timestamp: Long,
)
