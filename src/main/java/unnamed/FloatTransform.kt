/*
 * A single-method float mapping whose merge, by default, returns current and ignores previous.
 */
package unnamed

public fun interface FloatTransform {
    public fun transform(f: Float): Float

    public fun merge(previous: Float, current: Float): Float = current
}
