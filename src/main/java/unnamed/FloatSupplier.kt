/*
 * Functional interface that produces a Float each time it is invoked.
 */
package unnamed

fun interface FloatSupplier {
    operator fun invoke(): Float
}
