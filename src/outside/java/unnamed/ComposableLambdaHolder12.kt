/*
 * Variant 0 casts its arguments to DeepLinkUri, Type and String, passes them to
 * BaseDeepLinkDelegate.d and returns the result. Every other variant treats the second and third
 * arguments as a composer and change flags, and builds a row node by hand. The row is started,
 * then created or reused, then given its measure policy, locals, key hash and modifier. It is then
 * filled with a text label, a width-8 spacer and an icon before endNode closes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate
import com.airbnb.deeplinkdispatch.DeepLinkUri
import java.lang.reflect.Type

/** Runs one of two three-argument lambdas, chosen by [variant]. */
class ReadMoreLambdas(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (variant) {
            // An argument of the wrong type fails here with ClassCastException.
            0 -> BaseDeepLinkDelegate.d(first as DeepLinkUri, second as Type, third as String)
            else -> {
                // Button content: the "read more" label, a gap, then an icon.
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                // When this is false, the else branch only calls skipToGroupEnd() and nothing is emitted.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Start, composer, 0)
                    // Taken before startReusableNode and later stored on the node through
                    // SetCompositeKeyHash.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.Modifier.Companion
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // invalidApplier fails composition when there is no applier to receive the new
                    // node.
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    composer.startReusableNode()
                    // Inserting means this slot is new, so a node is built from the factory;
                    // otherwise the node from the previous composition is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each setter writes one value onto the current node; the modifier is set
                    // last, after the deactivated-node assertion.
                    setNodeProperty(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    setNodeProperty(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    setNodeKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    runNodeUpdate(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    setNodeProperty(composer, materialized, ComposeUiNode.SetModifier)
                    // The label text comes from the read-more string resource, styled with
                    // labelStyle from the typography composition local; the other arguments stay
                    // zero, null or false.
                    styledText(
                        unnamed.ComposeCalls.stringResource(ParkingStrings.parking_ticket_takeover_read_more, composer, 0),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(ProviderHolder2.provider) as AppTypography).labelStyle,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // Gap of width 8 between the label and the icon.
                    spacer(composer, width(modifier, 8))
                    // Painter for trailingIcon, read from the icons composition local.
                    iconImage(
                        loadPainter((composer.consume(CacheHolder.cache) as AppIcons).trailingIcon, composer, 0),
                        null,
                        null,
                        0L,
                        composer,
                        56,
                        12
                    )
                    // Closes the node opened by startReusableNode, making the text, spacer and
                    // icon its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
