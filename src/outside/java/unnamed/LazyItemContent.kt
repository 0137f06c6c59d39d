/*
 * Builds a full-size box with centred content and places the generic error string in it, styled
 * with the theme's body text style and text colour. The box node is emitted by hand: start a
 * reusable node, create or reuse it, apply the measure policy, composition locals, key hash and
 * modifier through the updater helpers, then emit the text and end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.annotation.StringRes

/** Lazy list item that shows the generic error message inside a box. */
class LazyItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        // q receives bit 0 of p3 and whether the 0x11 bits of p3 differ from 16. A false result
        // skips the whole group.
        if (p2.q(
                p3 and 1,
                (p3 and 0x11) != 16,
            )
        ) {
            val boxModifier = SizeModifiers.fillMaxSize
            val alignment = androidx.compose.ui.Alignment.Center
            val measurePolicy = BoxMeasurePolicies.measurePolicyFor(alignment, false)
            val compositeKeyHash = p2.compositeKeyHashCode.hashCode()
            val localMap = p2.currentCompositionLocalMap
            val materialized = p2.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            // A missing applier is reported through invalidApplier, and the NullPointerException
            // stops composition if that call returns.
            if (p2.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            p2.startReusableNode()
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused instead.
            if (p2.inserting) {
                p2.createNode(factory)
            } else {
                p2.useNode()
            }
            // These updates must run after the node is started and before endNode, so they apply
            // to the node just created or reused.
            unnamed.UpdaterUtils.set(p2, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(p2, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(p2, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(p2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(p2, materialized, ComposeUiNode.SetModifier)
            val message = unnamed.ComposeCalls.stringResource(StringRes.generic_error_view_message, p2, 0)
            val textModifier = BoxScopeHolder.instance.align(Modifier, alignment)
            // Both lookups cast the consumed locals to AppTypography and AppColors; a different
            // type there throws ClassCastException.
            val textStyle = (p2.consume(TypographyLocals.localTypography) as AppTypography).bodyText
            unnamed.ComposeCalls.Text(
                message, textModifier, (p2.consume(ColorLocals.localColors) as AppColors).textColor, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, textStyle, p2, 0, 0, 131064,
            )
            p2.endNode()
        } else {
            p2.skipToGroupEnd()
        }
    }
}
