/*
 * Semantics configuration function that sets a toggle state from enabled, stores actionList under
 * SemanticsActions.x, then passes contentDescription to b.j.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions

class SemanticsConfigurer4(
    val contentDescription: String,
    val actionList: List<*>,
    val enabled: Boolean
) : (SemanticsSetter) -> Unit {
    override fun invoke(semantics: SemanticsSetter) {
        androidx.compose.ui.semantics.b.s(semantics, ToggleStates.of(enabled))
        semantics.set(SemanticsActions.x, actionList)
        androidx.compose.ui.semantics.b.j(semantics, contentDescription)
    }

}
