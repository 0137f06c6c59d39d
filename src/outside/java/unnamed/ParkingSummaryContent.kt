/*
 * Composes the parking summary body for the padding it receives: a full-size, padded, vertically
 * scrolling Column node. Inside it, ParkingSummaryUi.parkingSummaryContent draws from the UI
 * state, the current bottom-sheet event, a list item built from the summary and two remembered
 * bottom-sheet callbacks. Each startReplaceGroup is closed in the same branch, and
 * startReusableNode is closed by endNode, which keeps the composer's groups balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel
import net.quarotro.android.summary.ui.ParkingSummaryUi
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.foundation.layout.PaddingValues

/**
 * summary may be null; in that case no list item is built and null is passed on as the item.
 */
class ParkingSummaryContent(
    val summary: AccountItem?,
    val bottomSheetEvents: ValueState<RallyBottomSheetEvent>,
    val viewModelCallbacks: ActivityParkingSummaryViewModel.UiState,
    val onSelect: Function1<*, *>,
    val onDismiss: () -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, idx: Int) {
        var modifier = idx
        // When the bits under mask 6 are 0, the caller did not know whether paddingValues changed,
        // so composer.changed decides: 4 marks it changed and 2 unchanged. For example, idx 0 with
        // equal padding gives 2.
        if (modifier and 6 == 0) {
            modifier = modifier or if (composer.changed(paddingValues)) 4 else 2
        }

        // The first argument is false only when the bits under 0x13 equal 18, which means padding
        // unchanged, bit 16 set and bit 0 clear. For example, idx 16 with equal padding gives 18,
        // while idx 0 gives 2.
        if (composer.shouldExecute(modifier and 0x13 != 18, modifier and 1)) {
            // Padding is applied before verticalScroll, so the inset stays outside the scrolled
            // content.
            val m = Modifier.fillMaxSize().padding(paddingValues)
            val createDragState = unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1)
            val draggableModifier = m.verticalScroll(createDragState)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(draggableModifier)
            val factory = ComposeUiNode.Constructor
            val applier = composer.applier
            var item: RallyListItem.Content? = null
            // After ComposeRuntimeChecks.invalidApplier, a NullPointerException ends the call
            // before any node is started.
            if (applier == null) {
                ComposeRuntimeChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first insertion a layout node is created from the factory; on recomposition the
            // node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeferredAttach)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)

            val summary = this.summary
            // Distinct keys keep the null and non-null summary branches apart, and the
            // endReplaceGroup after the branch closes whichever group was opened.
            if (summary == null) {
                composer.startReplaceGroup(-1982293042)
            } else {
                composer.startReplaceGroup(-1982293041)
                val paymentOption = summary.paymentOption
                // The payment option is tried first. If it is absent, or toListItem yields null,
                // item stays null and the fallback below builds an item from the summary itself.
                if (paymentOption == null) {
                    composer.startReplaceGroup(948086198)
                    composer.endReplaceGroup()
                    item = null
                } else {
                    composer.startReplaceGroup(948086199)
                    item = PaymentListItemFactory.toListItem(paymentOption, null, null, composer, 14)
                    composer.endReplaceGroup()
                }

                if (item == null) {
                    composer.startReplaceGroup(1416059857)
                    val icon: Int
                    // Only an explicit true counts as active. Null or false falls through to the
                    // summary's own icon, or to the default icon when that icon is null.
                    if (summary.isActive == true) {
                        composer.startReplaceGroup(1138790576)
                        icon = (composer.consume(IconResourceLocals.LocalIconResources) as IconResources).activeIcon
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1138849786)
                        val source = summary.icon
                        val ref2: Int?
                        if (source == null) {
                            composer.startReplaceGroup(1138864541)
                            composer.endReplaceGroup()
                            ref2 = null
                        } else {
                            composer.startReplaceGroup(1138864542)
                            val value: Int
                            // A ResourceIcon holds its Int directly, while a RallyIconRef is
                            // looked up by the IconResources taken from the composition local, so
                            // its Int depends on which resources are provided.
                            if (source is IconSource.ResourceIcon) {
                                composer.startReplaceGroup(710399008)
                                composer.endReplaceGroup()
                                value = source.value
                            } else {
                                if (source !is IconSource.RallyIconRef) {
                                    throw CharAppender.noWhenBranchMatched(composer, 710396991)
                                }
                                composer.startReplaceGroup(710401189)
                                val resources = composer.consume(IconResourceLocals.LocalIconResources) as IconResources
                                value = (source.valuesByResources[resources] as Number).toInt()
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                            ref2 = value
                        }
                        if (ref2 == null) {
                            composer.startReplaceGroup(-1902918213)
                            icon = (composer.consume(IconResourceLocals.LocalIconResources) as IconResources).defaultIcon
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1902925560)
                            composer.endReplaceGroup()
                            icon = ref2
                        }
                        composer.endReplaceGroup()
                    }
                    // The fallback item shows the chosen icon and the summary name as a plain
                    // title and leaves the other slots null.
                    item = RallyListItem.Content(
                        icon,
                        RallyListItem.Title.Plain(summary.name, null),
                        null, null, null, null, null, null, null, null, 8186
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1416055889)
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()

            val bottomSheetEvents = this.bottomSheetEvents
            // The bottom-sheet event is read on every run of the body and passed on as a plain
            // value.
            val event = bottomSheetEvents.value
            // Both callbacks are remembered so they keep their identity across recompositions
            var hideCallback = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty only appears the first time at this slot, so each callback is built
            // once, from the bottomSheetEvents of that composition. The two remember slots are
            // positional and must keep this order.
            if (hideCallback === empty) {
                hideCallback = BottomSheetStateCallback(bottomSheetEvents)
                composer.updateRememberedValue(hideCallback)
            }
            val onHide = hideCallback as Function0<*>
            var stateAction = composer.rememberedValue()
            if (stateAction === empty) {
                stateAction = BottomSheetStateAction(bottomSheetEvents, 0)
                composer.updateRememberedValue(stateAction)
            }
            val onStateAction = stateAction as Function0<*>

            ParkingSummaryUi.parkingSummaryContent(
                viewModelCallbacks,
                event,
                item,
                onHide,
                onStateAction,
                onSelect,
                onDismiss,
                composer,
                27648
            )
            // Closes the node opened by startReusableNode once the summary content has been
            // composed inside it.
            composer.endNode()
        } else {
            // When the body is skipped, everything previously composed in this group stays as it
            // was.
            composer.skipToGroupEnd()
        }
    }
}
