/*
 * Holds a possibly null rt9 value, exposed as a plain public field.
 */
package unnamed

public class OptionalRef<T>(
    @JvmField
    public val `value`: rt9<T>?,
)
