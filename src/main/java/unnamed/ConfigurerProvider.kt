/*
 * Exposes a configurer function that takes an AnimatedValueSink and returns nothing.
 */
package unnamed

interface ConfigurerProvider {
    val configurer: Function1<AnimatedValueSink, Unit>
}
