/*
 * Composes the body of a subscriptions scaffold as a function of padding, composer and change
 * flags. It first renders the action state through RenderActionState, then emits a scrolling,
 * padded layout node that stacks top-to-bottom and aligns to the start. That node is filled from
 * the subscriptions resource: nothing when it is absent, a loader while loading, the content with
 * upsell handling on success, and an error sheet with retry and cancel on failure. Handlers and
 * sheet state live in remembered composer slots, so the order of changed and rememberedValue calls
 * must stay the same on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.subscriptions.ui.CancelClickHandler
import net.quarotro.android.subscriptions.ui.DetailsClickHandler
import net.quarotro.android.subscriptions.ui.RetryClickHandler
import net.quarotro.android.subscriptions.ui.SubscriptionUiAction
import net.quarotro.android.subscriptions.ui.SubscriptionsContentKt
import net.quarotro.android.subscriptions.ui.SubscriptionsViewModel
import net.quarotro.android.subscriptions.ui.UpsellSelectHandler
import net.quarotro.android.subscriptions.ui.components.RenderActionStateKt
import net.quarotro.android.utils.network.ApiCallError
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.foundation.layout.PaddingValues

class SubscriptionsScaffoldContent(
    val state: SubscriptionsViewModel.SubscriptionState,
    val onEvent: (SubscriptionUiAction) -> Unit,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val overlay: @Composable (() -> Unit) -> Unit,
    val onActionClick: (renderAction: @Composable () -> Unit) -> Unit,
    val onRetry: () -> Unit,
    val onCancel: () -> Unit,
    val onDetailsClick: () -> Unit,
    val onConfirm: () -> Unit,
    val onClose: () -> Unit,
    val onSelect: (B2bUpsell?, () -> Unit) -> Unit,
    val onDone: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: Composer, intValue: Int) {
        var changed = intValue
        // If the caller has not set padding bits 1 and 2, the padding is compared here: 4 marks it
        // changed, 2 unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Runs unless bits 0, 1 and 4 together equal 18. For example, changed 18 skips, and
        // changed 20 masks to 16 and runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val actionState = state.actionState
            val eventChanged = composer.changed(onEvent)
            var eventHandler = composer.rememberedValue()
            val empty = Composer.Empty
            // The handler is rebuilt only when onEvent changed or the slot is still empty;
            // otherwise the remembered instance is reused.
            if (eventChanged || eventHandler === empty) {
                eventHandler = ActionStateEventHandler(onEvent)
                composer.updateRememberedValue(eventHandler)
            }
            // Called before the layout node starts, so whatever it emits is not part of the
            // scrolling column's content.
            RenderActionStateKt.RenderActionState(
                actionState,
                eventHandler as Function2<Any?, Any?, Unit>,
                onPrimary,
                onSecondary,
                overlay,
                onActionClick,
                null,
                null,
                composer,
                0,
                192
            )
            // Fills the available size, applies the scaffold padding, then scrolls using a
            // remembered scroll state that starts at position 0.
            val modifier = ScrollModifiers.scroll(
                VerticalPaddingModifiers.padding(SizeModifiers.fillMaxSize, paddingValues),
                unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1)
            )
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // A node can only be emitted through an applier; without one, invalidApplier is called
            // and nothing is built.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // Creates the node when first inserted; on later compositions the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            val subscriptions = state.subscriptions
            // Each case opens a replace group with its own key, so the slot table can tell the
            // cases apart when the resource state switches.
            if (subscriptions == null) {
                composer.startReplaceGroup(-53285682)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1718893)
                // The current value of the resource selects the branch; only Loading, Success and
                // Failure are handled.
                val result = ResourceStates.from(subscriptions).current()
                if (result is DataState.Pending.Loading) {
                    composer.startReplaceGroup(-398025705)
                    composer.startReplaceGroup(1088284254)
                    SubscriptionsContentKt.LoadingContent(composer, 0)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else if (result is DataState.Success) {
                    composer.startReplaceGroup(-398024447)
                    val data = result.data as SubscriptionsData
                    composer.startReplaceGroup(-1737643054)
                    // First active subscription that carries an upsell
                    val selectedItem = data.items.firstOrNull { it.isActive && it.upsell != null }
                    // Null when no active item carries an upsell, and that null is passed on to
                    // both the content and the select handler.
                    val upsell = selectedItem?.upsell
                    var sheetState = composer.rememberedValue()
                    // The sheet state starts HIDDEN and is created only while its slot is empty,
                    // so it keeps its value across recompositions of this branch.
                    if (sheetState === empty) {
                        sheetState = androidx.compose.runtime.mutableStateOf(RallyBottomSheetEvent.HIDDEN)
                        composer.updateRememberedValue(sheetState)
                    }
                    val sheetEventState = sheetState as MutableValueHolder<RallyBottomSheetEvent>
                    val value = sheetEventState.value
                    val detailsChanged = composer.changed(onDetailsClick)
                    var detailsHandler = composer.rememberedValue()
                    if (detailsChanged || detailsHandler === empty) {
                        // Shares the sheet state with the select handler and SubscriptionsContent,
                        // so all three act on one sheet value.
                        detailsHandler = DetailsClickHandler(sheetEventState, onDetailsClick)
                        composer.updateRememberedValue(detailsHandler)
                    }
                    // Non-short-circuit or makes all four changed checks run every time. Each
                    // check uses its own slot, so skipping one would shift the slots read after
                    // it.
                    val selectChanged = composer.changedInstance(upsell) or composer.changed(onClose) or
                        composer.changed(SelectionDefaults.INSTANCE) or composer.changed(onSelect)
                    var selectHandler = composer.rememberedValue()
                    if (selectChanged || selectHandler === empty) {
                        selectHandler = UpsellSelectHandler(upsell, onClose, sheetEventState, onSelect)
                        composer.updateRememberedValue(selectHandler)
                    }
                    SubscriptionsContentKt.SubscriptionsContent(
                        data,
                        upsell,
                        value,
                        detailsHandler as Function0<Unit>,
                        onConfirm,
                        selectHandler as Function2<Any?, Any?, Unit>,
                        onDone,
                        null,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    // Any other result closes its own group and then throws, so an unknown state
                    // never renders.
                    if (result !is DataState.Failure) {
                        composer.startReplaceGroup(-398021774)
                        composer.endReplaceGroup()
                        throw IllegalStateException("this should not happen: $result")
                    }
                    composer.startReplaceGroup(-398022945)
                    val error = result.error() as Throwable
                    composer.startReplaceGroup(1945838899)
                    var sheetState = composer.rememberedValue()
                    if (sheetState === empty) {
                        // Unlike the success branch, this sheet starts VISIBLE, so the error sheet
                        // shows as soon as a failure is first composed.
                        sheetState = androidx.compose.runtime.mutableStateOf(RallyBottomSheetEvent.VISIBLE)
                        composer.updateRememberedValue(sheetState)
                    }
                    val sheetEventState = sheetState as MutableValueHolder<RallyBottomSheetEvent>
                    val value = sheetEventState.value
                    val title = unnamed.ComposeCalls.stringResource(ApiErrorStrings.connectivity_api_call_error_generic_title, composer, 0)
                    val message: String
                    // Connectivity errors get the connectivity message, and every other throwable
                    // gets the unexpected-error message; the title is the same in both cases.
                    if (error is ApiCallError.ConnectivityIssue) {
                        composer.startReplaceGroup(1940300080)
                        message = unnamed.ComposeCalls.stringResource(ApiErrorStrings.connectivity_api_call_error_generic_message, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1940393266)
                        message = unnamed.ComposeCalls.stringResource(ApiErrorStrings.unexpected_api_call_error_generic_message, composer, 0)
                        composer.endReplaceGroup()
                    }
                    val retryText = unnamed.ComposeCalls.stringResource(ApiErrorStrings.generic_retry, composer, 0)
                    val retryChanged = composer.changed(onRetry)
                    var retryHandler = composer.rememberedValue()
                    if (retryChanged || retryHandler === empty) {
                        // The retry and cancel handlers both receive the same sheet state that
                        // RenderErrorSheet displays.
                        retryHandler = RetryClickHandler(sheetEventState, onRetry)
                        composer.updateRememberedValue(retryHandler)
                    }
                    val cancelText = unnamed.ComposeCalls.stringResource(CommonStrings.generic_cancel, composer, 0)
                    val cancelChanged = composer.changed(onCancel)
                    var cancelHandler = composer.rememberedValue()
                    if (cancelChanged || cancelHandler === empty) {
                        cancelHandler = CancelClickHandler(sheetEventState, onCancel)
                        composer.updateRememberedValue(cancelHandler)
                    }
                    RenderActionStateKt.RenderErrorSheet(
                        value,
                        title,
                        message,
                        retryText,
                        retryHandler as Function0<Unit>,
                        null,
                        cancelText,
                        cancelHandler as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                // Closes the outer group opened for a non-null subscriptions value.
                composer.endReplaceGroup()
            }
            // Ends the layout node started above; everything composed in between became its
            // content.
            composer.endNode()
        } else {
            // Nothing relevant changed, so the whole body, including the layout node and both
            // renders, is skipped.
            composer.skipToGroupEnd()
        }
    }
}
