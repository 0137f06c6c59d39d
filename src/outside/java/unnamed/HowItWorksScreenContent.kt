/*
 * Lays out the how-it-works content inside the given padding as a vertically scrollable column
 * whose only child is ValuePropositions. invoke checks whether the padding changed and builds the
 * modifier chain. It then emits a column layout node by hand through the composer. Finally it
 * remembers two click handlers, each calling onLinkClick with linkUrl, and passes them on. The
 * node start and endNode must stay paired, and the remembered values must be read in the same
 * order on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Alignment
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.l
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.camerapark.redesigned.howitworks.ValuePropositions

class HowItWorksScreenContent(
    val dragState: ScrollState,
    val uiState: HowItWorksUiState,
    val isExpanded: Boolean,
    val isLoading: Boolean,
    val onLinkClick: (label: String) -> Unit,
    val linkUrl: String,
    val isSelected: Boolean
) : Function3<PaddingValues2, Composer, Int, Unit> {

    override fun invoke(
        paddingValues: PaddingValues2,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // When the caller gave no status for the padding in bits 0x6, it is compared here: 0x4
        // marks it changed and 0x2 marks it unchanged.
        if ((flags and 0x6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 0x4 else 0x2
        }
        // Worked flags: changed = 0 with equal padding gives 0x2, and 0x2 and 0x13 is not 0x12, so
        // the body runs. The first argument becomes false only when bit 0x10 is set and the
        // padding is unchanged.
        if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 0x1)) {
            val contentModifier = Modifier
                .semanticsTag("cameraPark_how_does_it_work_content")
                .fillMaxWidth(1.0f)
                .paddingWithValues(paddingValues)
                .paddingAll(AppTheme2.instance.spacing.screenPadding)
            // The column's modifier is this chain, with dragState and vertical orientation applied
            // through l.b.
            val scrollModifier = l.b(contentModifier, dragState, Orientation.Vertical)

            // Column layout node, emitted inline
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(
                Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composer,
                0
            )
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(scrollModifier)
            val factory = ComposeUiNode.Companion.Constructor
            // Without an applier there is nowhere to emit the node, so invalidApplier runs before
            // any node is started.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created while inserting. Otherwise the node already in the slot is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.SetModifier)

            // The handler is rebuilt whenever onLinkClick or linkUrl changes, so clicks use the
            // current callback and address.
            val allDetailsChanged = composer.changed(onLinkClick) or composer.changed(linkUrl)
            var allDetailsAction = composer.rememberedValue()
            if (allDetailsChanged || allDetailsAction === Composer.Empty) {
                allDetailsAction = { onLinkClick(linkUrl) }
                composer.updateRememberedValue(allDetailsAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onAllDetailsClick = allDetailsAction as () -> Unit

            // This slot is read right after the first one. Both lambdas behave the same but occupy
            // separate remembered slots, so their order must not change.
            val ctaChanged = composer.changed(onLinkClick) or composer.changed(linkUrl)
            var ctaAction = composer.rememberedValue()
            if (ctaChanged || ctaAction === Composer.Empty) {
                ctaAction = { onLinkClick(linkUrl) }
                composer.updateRememberedValue(ctaAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onCtaClick = ctaAction as () -> Unit

            ValuePropositions(
                uiState,
                isExpanded,
                isLoading,
                onAllDetailsClick,
                onCtaClick,
                isSelected,
                composer,
                6
            )
            // Closes the node opened by startReusableNode. The column's children are emitted
            // between these two calls.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
