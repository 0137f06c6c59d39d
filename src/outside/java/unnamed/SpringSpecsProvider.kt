/*
 * Returns one shared spring spec for every index, built once from the damping ratio and stiffness.
 */
package unnamed

internal class SpringSpecsProvider(dampingRatio: Float, stiffness: Float) : SpringSpecsFactory {
    private val spec = SpringFloatSpec(dampingRatio, stiffness, 0.01f)

    override fun get(index: Int): FloatSpec = spec
}
