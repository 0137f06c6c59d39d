/*
 * Composable lambda body, called with a scope, a Composer and changed flags, that emits a column
 * layout node by hand. It builds a modifier from a background and padding, plus a column measure
 * policy that aligns children to the top and centers them horizontally. It then creates or reuses
 * the node and sets its policy, composition locals, key hash and modifier. Finally, it composes a
 * checkmark icon and the message text as the column's children before closing the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Card content: a padded column with a checkmark icon above [message].
 */
class CardCheckmarkContent(
    val message: String
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // p2 must be a Composer and p3 an Int; p1 is never read.
        val composer = p2 as Composer
        val changed = p3 as Int
        // The body runs unless the 0x01 bit is clear and the 0x10 bit is set. For example,
        // changed=16 lets shouldExecute skip, while changed=0 forces the body to run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val colorsLocal = ThemeColorLocals.LocalColorPalette
            val background = (composer.consume(colorsLocal) as ThemeColors).cardBackground
            val shape = androidx.compose.ui.graphics.RectangleShape
            val modifier = Modifier
            // The background is applied before the 24 padding, so the card color also fills the
            // padded area.
            val columnModifier = unnamed.ComposeCalls.padding(BackgroundModifiers.background(modifier, background, shape), 24f)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.CenterHorizontally, composer, 48)
            // The key hash, the locals and the materialized modifier are read before the node
            // starts, so they describe this position in the composition.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            // A null applier ends in NullPointerException after invalidApplier is called.
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // While inserting, a new node is created through the ComposeUiNode factory; on
            // recomposition, the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Node properties are written between startReusableNode and endNode. The icon and text
            // composed below become this column's children because they are composed before
            // endNode.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            val painter = unnamed.ComposeCalls.painterResource((composer.consume(IconSetLocals.LocalIcons) as IconSet).checkmark, composer, 0)
            val iconTint = (composer.consume(colorsLocal) as ThemeColors).iconTint
            // The icon is 56 dp in size, tinted with the palette's iconTint, and its content
            // description is the literal "checkmark icon".
            unnamed.ComposeCalls.Icon(painter, "checkmark icon", modifier.size(56f.dp), iconTint, composer, 440, 0)
            val textModifier = unnamed.ComposeCalls.padding(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
            val textStyle = (composer.consume(TextStyleLocals.LocalTextStyles) as TextStyles).body
            val textColor = (composer.consume(colorsLocal) as ThemeColors).textPrimary
            // Only the message, text modifier, text color and body style are supplied; the
            // remaining arguments are left at zero, null or false.
            StyledText.show(
                message, textModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 48, 0, 131064
            )
            // endNode closes the column opened by startReusableNode and must stay after the
            // children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
