/*
 * Exposes a single route built once from a fixed name and forwards each TextProvider2 member,
 * including render, straight to it.
 */
package unnamed

import androidx.navigation.NamedNavArgument

object NavRouteHolder: TextProvider2 {
	val route = createRoute("internalActivityParkingSummary")

	override val label: String
		get() = route.label

	override val children: List<NamedNavArgument>
		get() = route.children

	override fun render(block: ArgsBinder.() -> Unit): String = route.render(block)

	override val contentDescription: String
		get() = route.contentDescription

}
