/*
 * Applies semantics through a builder. It calls a helper with a mode value, optionally sets text
 * and a description, and finally registers a callback runner built from the sheet action and the
 * controller.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

class TextFieldSemanticsSetter(
    val editable: Boolean,
    val primaryValue: String,
    val secondaryValue: String,
    val description: String,
    val configHolder: ToggleSheetAction,
    val callbackHolder: SheetController,
) : (SemanticsSetter) -> Unit {

    override fun invoke(builder: SemanticsSetter) {
        if ("PrimaryNotEditable" == "SecondaryEditable") {
            androidx.compose.ui.semantics.b.p(builder, 0)
            // Uses the primary value when editable and the secondary value otherwise. The result
            // is stored under the text property key.
            val text = if (editable) primaryValue else secondaryValue
            val textPropertyKey = SemanticsProperties.b
            val property = androidx.compose.ui.semantics.b.a[0]
            builder.setProperty(textPropertyKey, text)
            androidx.compose.ui.semantics.b.j(builder, description)
        } else {
            androidx.compose.ui.semantics.b.p(builder, 6)
        }
        // Runs after whichever branch was taken, handing both holders to a CallbackRunner created
        // with case 3.
        androidx.compose.ui.semantics.b.f(builder, CallbackRunner(3, configHolder, callbackHolder))
    }
}
