/*
 * Sets up a composable that links a home-shown trigger to the screen's lifecycle. It reads the
 * current lifecycle and view model store owner and gets a HomeShownTriggerHolder view model
 * through the factory from createHiltViewModelFactory. The holder's factory builds a
 * HomeShownTrigger from the state and an EventsTrigger over the tracking dependencies, and the
 * trigger is remembered. A remembered suspend block then runs TrackHomeShownEventBlock with the
 * trigger and lifecycle inside a LaunchedEffect keyed on both. On restart the function calls
 * itself again with the last state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.homemap.tracking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import unnamed.MenuTrackingDependencies

public fun TrackHomeShownEvent(tracking: MenuTrackingDependencies, screenType: State<Boolean>?, composer: Composer?, changed: Int) {
    var state = screenType
    // Both branches of the shouldExecute check reach endRestartGroup, so this group is always
    // closed.
    val composer2 = composer!!.startRestartGroup(1698696740)
    val i2 = (if (composer2.changedInstance(tracking)) 32 else 16) or changed or 0x80
    if (composer2.shouldExecute((i2 and 0x93) != 146, i2 and 1)) {
        composer2.startDefaults()
        // On a restart with valid defaults the captured state is reused, otherwise it falls back to a remembered false value.
        if ((changed and 1) != 0 && !composer2.defaultsInvalid) {
            composer2.skipToGroupEnd()
        } else {
            state = unnamed.ComposeCalls.rememberUpdatedState(false, composer2)
        }
        composer2.endDefaults()
        val lifecycle = composer2.consume(LocalLifecycleOwner).lifecycle
        // Composition fails here if no owner is provided.
        val owner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer2, 0)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer2)
        // Extras come from the owner only when it supplies defaults, otherwise they are empty.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val triggerFactory = (unnamed.ComposeCalls.viewModel(HomeShownTriggerHolder::class, owner, null, factory, extras, composer2, 0, 0) as HomeShownTriggerHolder).factory
        var remembered = composer2.rememberedValue()
        val empty = Composer.Empty
        // The trigger is created only on first composition and is not keyed, so later changes to
        // state or tracking are not picked up; state!! throws if state is null at that point.
        if (remembered === empty) {
            remembered = triggerFactory.create(state!!, EventsTrigger(tracking)::invoke)
            composer2.updateRememberedValue(remembered)
        }
        val trigger = remembered as HomeShownTrigger
        // Non-short-circuit or makes both changedInstance calls run, so both keys are recorded
        // each time.
        val keysChanged = composer2.changedInstance(trigger) or composer2.changedInstance(lifecycle)
        var effect = composer2.rememberedValue()
        // The block is rebuilt only on first run or when the trigger or lifecycle instance
        // changes.
        if (keysChanged || effect === empty) {
            val block: suspend CoroutineScope.() -> Unit = {
                TrackHomeShownEventBlock(trigger, lifecycle)(this)
            }
            effect = block
            composer2.updateRememberedValue(effect)
        }
        unnamed.ComposeCalls.LaunchedEffect(trigger, lifecycle, effect as suspend CoroutineScope.() -> Unit, composer2, 0)
    } else {
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        // Passing changed or 1 makes the restarted call take the branch that reuses the captured
        // state while defaults stay valid.
        endRestartGroup?.updateScope({ restartComposer, _ -> TrackHomeShownEvent(tracking, state, restartComposer, changed or 1) })
    }
}
