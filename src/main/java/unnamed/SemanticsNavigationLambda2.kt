/*
 * Acts as a function object where kind 0 does nothing and any other kind sets launchSingleTop on
 * the NavOptionsBuilder passed in.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class SemanticsNavigationLambda2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(props: Any?) {
    	when (kind) {
			// Empty semantics block
			0 -> Unit
			else -> (props as NavOptionsBuilder).launchSingleTop = true
		}
    }
}
