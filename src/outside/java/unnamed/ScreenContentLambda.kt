/*
 * Two-argument callback whose arguments and behavior depend on kind. Kinds 0 and 1 read the
 * arguments as a composer and change bits and skip the group when those bits allow. Kind 0 emits a
 * layout node by hand: it builds a modifier and measure policy, creates or reuses the node, writes
 * its properties and then places an ActionButton inside. Other kinds read the arguments as a
 * pointer change and a packed offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Ref
import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.SignUpAccountActions

/**
 * Content selected by [kind]: 0 lays out the header column, 1 shows a button,
 * anything else stores a drag amount.
 */
class ScreenContentLambda(
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val actions = callback as SignUpAccountActions
                val composer = p1 as Composer
                val changed = p2 as Int
                // Example: changed 2 makes the first argument false, letting the composer skip;
                // changed 0 or 1 makes it true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Takes the full width and is padded by the system bar insets.
                    val modifier = insetsPadding(fillWidth(Modifier, 1.0f), systemBarInsets(composer))
                    val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, ContentAlignment.CenterHorizontally, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Checked before startReusableNode, so no node is started without an applier.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is built from the factory; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are written to the current
                    // node before any child is emitted.
                    updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updateNodeKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    applyNodeUpdate(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updateNode(composer, materialized, ComposeUiNode.SetModifier)
                    val route = actions.route
                    // The button's size comes from the LocalDimens value, and it uses
                    // actions.route.
                    ActionButton(
                        (composer.consume(LocalDimens) as Dimens).size, route,
                        null, 0L, null, composer, 0, 28
                    )
                    // Closes the node opened by startReusableNode; each start here must be matched
                    // by this end.
                    composer.endNode()
                } else {
                    // Skipping leaves the node emitted earlier unchanged.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val onClick = callback as Function0<Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // onClick goes first and PreconditionChecks.content is the body; the other
                    // slots get null or false.
                    androidx.compose.material3.c.d(
                        onClick, null, false, null, null, null,
                        PreconditionChecks.content, composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val dragAmountHolder = callback as Ref.LongRef
                val change = p1 as InputChange
                val dragAmount = p2 as PackedOffset
                // The change is marked consumed, and the holder keeps only the latest packed
                // offset, replacing any earlier one.
                change.consume()
                dragAmountHolder.element = dragAmount.packedValue
            }
        }
    }

}
