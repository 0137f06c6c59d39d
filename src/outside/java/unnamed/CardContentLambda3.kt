/*
 * Renders a card's column content as a three-argument composable lambda that takes a ColumnScope,
 * the Composer and an Int of changed bits. It either skips or emits one full-width column padded
 * by 16. Inside that column it emits, in this order, the header, title, description, a divider,
 * price, features, notice and actions. All of these come from PermissionRequestRenderer and all
 * read the same SubscriptionPackage. Only the actions also receive the content callback, so user
 * actions pass back through it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth

class CardContentLambda3(
    val state: SubscriptionPackage,
    val content: Function1<Any?, Unit>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        arg0 as ColumnScope
        val composer = arg1 as androidx.compose.runtime.Composer
        val changed = arg2 as Int
        // The first argument is false only when the masked bits equal 16, which lets the composer
        // skip. For example, changed = 16 may skip, while changed = 17 gives 17 and 0x11 = 17 and
        // runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val companion = androidx.compose.ui.Modifier.Companion
            val modifier = unnamed.ComposeCalls.padding(companion.fillMaxWidth(1.0f), 16f)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Creating a node needs an applier, so a missing one ends in invalidApplier before
            // anything is emitted.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is built from the factory; on recomposition
            // the existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Before any child is emitted, configures the node just opened with its measure
            // policy, resolved locals, key hash, deactivation assertion and padded modifier.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            val state = this.state
            PermissionRequestRenderer.Header(state, composer, 0)
            PermissionRequestRenderer.Title(state, composer, 0)
            PermissionRequestRenderer.Description(state, composer, 0)
            // The divider is padded by 8 and coloured with the theme's outline colour, read from
            // ColorLocals.localColors at composition time.
            unnamed.ComposeCalls.HorizontalDivider(
                unnamed.ComposeCalls.padding(companion, 0.0f, 8f, 1),
                0.0f,
                (composer.consume(ColorLocals.localColors) as ThemeColors).outline,
                composer, 6, 2
            )
            PermissionRequestRenderer.Price(state, composer, 0)
            PermissionRequestRenderer.Features(state, composer, 0)
            PermissionRequestRenderer.Notice(state, composer, 0)
            // Separates the actions from the notice above with a top padding of 10.
            val actionsModifier = unnamed.ComposeCalls.padding(companion, 0.0f, 10f, 0.0f, 0.0f, 13)
            PermissionRequestRenderer.Actions(state, content, actionsModifier, composer, 384)
            // Closes the node opened by startReusableNode; the start and end calls must stay
            // paired, or the node tree becomes unbalanced.
            composer.endNode()
        } else {
            // When skipping, the previously emitted content is kept as it is.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
