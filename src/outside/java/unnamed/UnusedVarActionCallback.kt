/*
 * Ignores both the route and the flag and always navigates back.
 */
package unnamed

class UnusedVarActionCallback(
    val onAction: RouteNavigator
) : Function2<TextProvider2, Boolean, Unit> {
    override fun invoke(route: TextProvider2, selected: Boolean) {
        onAction.navigateBack()
    }
}
