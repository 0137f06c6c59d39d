/*
 * Produces a value chosen by arity. Arity 0 builds a CycleConfig from a builder that
 * NavigationConfigurer(1) configures first, and any other arity returns
 * ChallengeResultCancelled.F0().
 */
package unnamed

import atd.j.ChallengeResultCancelled

class LazyProvider3(
    val arity: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (this.arity) {
            0 -> {
                val configurer = NavigationConfigurer(1)
                val builder = CycleConfig.Builder(FormatChain())
                configurer.invoke(builder)
                CycleConfig(builder.build())
            }
            else -> ChallengeResultCancelled.F0()
        }
    }
}
