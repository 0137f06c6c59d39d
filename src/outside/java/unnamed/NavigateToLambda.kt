/*
 * Function object chosen by variant: 0 only casts its argument to ComponentRootProvider, and any
 * other value sets singleTop on a PopUpToBuilder; each branch returns Unit.
 */
package unnamed

import androidx.navigation.PopUpToBuilder

class NavigateToLambda(@JvmField val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                o as ComponentRootProvider
                return Unit
            }
            else -> {
                val options = o as PopUpToBuilder
                options.singleTop = true
                return Unit
            }
        }
    }
}
