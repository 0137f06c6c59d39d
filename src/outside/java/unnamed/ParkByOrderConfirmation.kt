/*
 * Composes the park-by-order confirmation screen as a scaffold with a toolbar-scroll top bar and a
 * body built from the confirmation state and the navigator callbacks. An effect handler is wired
 * to the confirm callback. ListItemSection wraps one vehicle list item in a RallyList. Both skip
 * recomposition when their tracked inputs are unchanged, and both register a restart lambda
 * carrying the modifier they used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import net.quarotro.android.parking.flows.common.ui.utils.rememberCloseAction
import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState
import net.quarotro.rally.components.list.RallyList

/** The confirmation page of the park by order flow */
internal fun ConfirmationContent(
    changed: Int,
    callbacks: ParkByOrderFlowNavigator,
    composer: Composer?,
    modifier: Modifier?,
    state: ConfirmationState.Data,
) {
    val restartComposer = composer!!.startRestartGroup(1981589449)
    // Callbacks contribute 4 if changed or 2 if not, and state contributes 32 or 16; 0x180 is
    // always set for the third slot.
    val dirty = (if (restartComposer.changed(callbacks)) 4 else 2) or changed or
        (if (restartComposer.changed(state)) 32 else 16) or 0x180
    val usedModifier: Modifier?
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val scrollState = rememberToolbarScrollState(restartComposer)
        val onClose = rememberCloseAction(restartComposer)
        // Runs each time this group executes, before the scaffold, so that state.effect is handled
        // with callbacks.onConfirm.
        ConfirmationEffectHandler(state.effect, callbacks.onConfirm, restartComposer, 0)
        val connection = scrollState.nestedScrollConnection
        val scrollModifier = Modifier.nestedScroll(connection, null)
        val topBar = unnamed.ComposableLambdas2.rememberComposableLambda(-2058872683, ConfirmationTopBar(scrollState, onClose), restartComposer)
        val body = unnamed.ComposableLambdas2.rememberComposableLambda(1997125855, ConfirmationBody(0, state, callbacks), restartComposer)
        usedModifier = Modifier
        ScreenScaffold(scrollModifier, topBar, null, null, 0, 0L, 0L, null, body, restartComposer, 100663344, 252)
    } else {
        restartComposer.skipToGroupEnd()
        usedModifier = modifier
    }
    restartComposer.endRestartGroup()?.updateScope(
        ConfirmationContentRestart(changed, callbacks, usedModifier, state)
    )
}

/** Simple list item view used for confirmation section */
fun ListItemSection(
    data: VehicleListItemContentData,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-776640618)
    // Uses the same scheme: data adds 4 or 2, isEnabled 32 or 16 and onClick 256 or 128, with
    // 0xc00 always set. Skipping needs the masked value 1170, meaning all three inputs are
    // unchanged.
    val dirty = (if (restartComposer.changedInstance(data)) 4 else 2) or changed or
        (if (restartComposer.changed(isEnabled)) 32 else 16) or
        (if (restartComposer.changedInstance(onClick)) 256 else 128) or 0xc00
    val usedModifier: Modifier?
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val items = ImmutableLists.of(
            ListItem.create(
                data,
                onClick,
                isEnabled,
                restartComposer
            )
        )

        RallyList(
            items, Modifier, false,
            null, restartComposer, 0x30, 0xC
        )
        usedModifier = Modifier
    } else {
        restartComposer.skipToGroupEnd()
        usedModifier = modifier
    }

    restartComposer.endRestartGroup()?.updateScope(
        ListItemSectionRestart(data, isEnabled, onClick, usedModifier, changed)
    )
}
