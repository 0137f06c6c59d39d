/*
 * Extends PreferenceUiComponentHost with one handleAction taking a navigator, a key and a flag.
 */
package unnamed

interface ActionHandler4 : PreferenceUiComponentHost {
    fun handleAction(
        navigator: TypedNavigator,
        entry: ResultKey,
        id: Boolean
    )
}
