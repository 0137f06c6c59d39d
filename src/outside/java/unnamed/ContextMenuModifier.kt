/*
 * Defines a stored composable lambda for context-menu content and a Modifier extension that
 * appends a ContextMenuModifierElement built from its arguments.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

val contextMenuContent: ComposableLambda =
    composableLambdaInstance(1844538001, false, ContextMenuContentLambda())

/**
 * The copy and paste callbacks may be null, and the element is chained after the receiver through
 * then.
 */
fun Modifier.contextMenuModifier(
    contextMenuModifier: androidx.compose.foundation.text.contextmenu.modifier.b,
    onCopyRequested: ((AnnotatedString?) -> Unit)?,
    onPasteRequested: ((AnnotatedString?) -> Unit)?,
    selectionLayoutProvider: ModelCallbackLambda
): Modifier = this.then(
    ContextMenuModifierElement(contextMenuModifier, onCopyRequested, onPasteRequested, selectionLayoutProvider)
)
