/*
 * Composable body that takes scaffold padding and emits one column node. The column holds a
 * headline title, a one-row RallyList whose navigation item calls onClick, a spacer, and a footer
 * showing footerText. It follows Compose's restartable convention: the changed mask plus a
 * composer check decide whether it runs or skips to the group end. The column node is created on
 * first insertion and reused afterwards, and its properties are set through UpdaterUtils between
 * startReusableNode and endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

class PaymentsContent(
    val footerText: String,
    val onClick: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override operator fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1 and 2 describe paddingValues. When the caller sent neither, the composer is
        // asked, and 4 (changed) or 2 (same) is recorded.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // Skips only when masking with 0x13 gives 18. For example, changed 16 with equal padding
        // makes dirty 18 and skips, while changed 0 makes dirty 2 and runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val paddedModifier = InsetsModifiers.consumePadding(SizeModifiers.fillMaxSize, paddingValues)
            var semantics = composer.rememberedValue()
            // The semantics lambda is created only on the first composition and reused afterwards,
            // so the modifier sees the same instance every time.
            if (semantics === Composer.Empty) {
                semantics = SemanticsLambda()
                composer.updateRememberedValue(semantics)
            }
            val contentModifier = (FillModifiers.fill(
                    Draggable2Kt.draggable(
                        ClickableModifier2.withProperties(paddedModifier, false, semantics as Function1<*, *>),
                        Draggable2Kt.rememberDraggableState(composer)
                    )
                )).padding(paddingValues)
            val spacing = 16f
            // This single spacing value sets the column padding, the title padding and the spacer
            // height.
            val columnModifier = unnamed.ComposeCalls.padding(contentModifier, spacing, 0.0f, 2)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localValues = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            // Without an applier, invalidApplier runs and a NullPointerException ends the call
            // before any node is started.
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is built with the factory while inserting; otherwise the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localValues, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
            // These casts throw ClassCastException if the composition locals hold other types.
            val titleStyle = (composer.consume(TypographyLocal.local) as AppTypography).headline
            val title = unnamed.ComposeCalls.stringResource(WalletStrings.add_payment, composer, 0)
            val titleColor = (composer.consume(ColorsLocal.local) as AppColors).textColor
            val modifierCompanion = Modifier
            unnamed.ComposeCalls.Text(
                title,
                unnamed.ComposeCalls.padding(modifierCompanion, 0.0f, spacing, 0.0f, spacing, 5),
                titleColor,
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
                titleStyle,
                composer,
                48,
                0,
                131064)
            // A single navigation row with the payments icon and title; clicking it calls onClick.
            RallyList(ImmutableLists.fromList(listOf(RallyListItem.Navigation((composer.consume(IconSetLocal.local) as IconSet).paymentsIcon,
                RallyListItem.Title.Text(unnamed.ComposeCalls.stringResource(PaymentsStrings.payments_title, composer, 0), null),
                null,
                null,
                onClick,
                null,
                218))), null, false, null, composer, 0, 14)
            unnamed.ComposeCalls.Spacer(modifierCompanion.height(spacing.dp), composer, 0)
            PaymentsFooter.footer(footerText, null, composer, 0)
            // Closes the column node opened by startReusableNode, so every child emitted above
            // becomes its content.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
