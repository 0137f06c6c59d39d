/*
 * Dual-purpose lambda selected by variant. With 0 it checks its argument's type and returns a
 * shared content transform. With any other value it sets a nav argument's type and returns Unit.
 */
package unnamed

class AnimatedContentOrNavArgumentLambda(@JvmField val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(invoke: Any?): Any? = when (variant) {
        0 -> {
            invoke as androidx.compose.animation.b
            AnimatedContentDefaults.contentTransform
        }
        else -> {
            (invoke as NavArgumentSpec).setType(NavTypes.argumentType)
            Unit
        }
    }
}
