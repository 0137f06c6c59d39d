/*
 * A composable that wires a back handler to onClick, alongside a config section named
 * camera-park-upsell-selected that has no properties. CameraParkUpsell folds changed and defaults
 * into dirty bits and skips its body when neither argument changed. Otherwise it finds a
 * navigation or back-pressed owner and remembers a dispatcher wrapper. It then remembers a handler
 * keyed on that wrapper and the composite key, and an updater built from the handler and onClick.
 * It syncs isEnabled through a keyed effect and registers the handler in a disposable effect keyed
 * on dispatcher and handler. Before returning, it schedules a restart with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.DisposableEffectScope

class CameraParkUpsellScreen : ConfigSection {
    companion object {
        const val VERSION: Int = 0

        @JvmStatic
        fun CameraParkUpsell(
            enabled: Boolean,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer?,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            val composerImpl = composer!!.startRestartGroup(-361453782)
            // Bit 0 of defaults means no enabled value was passed.
            val enabledDefault = defaults and 1
            // Each argument owns three bits of changed. Shifted by one, 2 means same and 4 means
            // different for enabled, and 16 and 32 mean the same for onClick. The value 6 marks a
            // defaulted enabled as settled.
            var dirty: Int
            if (enabledDefault != 0) {
                dirty = changed or 6
            } else if (changed and 6 == 0) {
                dirty = (if (composerImpl.changed(isEnabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            }
            // Mask 0x13 keeps the force bit and both same bits, and the body is skipped only when
            // the result equals 18. For example, changed 0x12 with no forcing means both arguments
            // are unchanged.
            if (composerImpl.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val navigationOwner = NavigationEventOwnerLocal.current(composerImpl)
                val backPressedOwner = BackPressedOwnerLocal.current(composerImpl)
                // The navigation owner is preferred and the back-pressed owner is only a fallback.
                // Having neither throws.
                val owner: Any? = navigationOwner ?: backPressedOwner
                if (owner == null) {
                    throw IllegalArgumentException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                }
                // Each rememberedValue read takes the next slot, so the order and number of
                // remembered values must not vary between compositions.
                var dispatcherValue = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (dispatcherValue === empty) {
                    dispatcherValue = BackNavigationHandler2(
                        navigationOwner?.navigationEventDispatcher,
                        backPressedOwner?.onBackPressedDispatcher
                    )
                    composerImpl.updateRememberedValue(dispatcherValue)
                }
                val dispatcher = dispatcherValue as BackNavigationHandler2
                val compoundKey = composerImpl.compositeKeyHashCode
                val keysChanged = composerImpl.changed(dispatcher) or composerImpl.changed(compoundKey)
                var handlerValue = composerImpl.rememberedValue()
                // A new handler is built on first composition and whenever the dispatcher or the
                // composite key changes.
                if (keysChanged || handlerValue === empty) {
                    val created = BackNavigationHandler(BackHandlerInfo(owner, compoundKey))
                    handlerValue = created
                    created.listener = BackEventLambda(1)
                    composerImpl.updateRememberedValue(handlerValue)
                }
                val handler = handlerValue as BackNavigationHandler
                composerImpl.startReplaceGroup(-585289004)
                // 0x70 masks onClick's bits, and 32 means the caller reported a different onClick,
                // which forces a new updater.
                val callbackChanged = composerImpl.changedInstance(handler) or (dirty and 0x70 == 32)
                var updaterValue = composerImpl.rememberedValue()
                if (callbackChanged || updaterValue === empty) {
                    updaterValue = BackCallbackUpdater(0, handler, onClick)
                    composerImpl.updateRememberedValue(updaterValue)
                }
                val updater = updaterValue as Function0<*>
                val effectScope: DisposableEffectScope = Effects.disposableEffectScope
                composerImpl.t(updater)
                val handlerChanged = composerImpl.changedInstance(handler)
                val enabledBits = dirty and 0xe
                // Bits 0xe hold enabled's state, and 4 means it changed, so the effect is rebuilt
                // with the new value.
                val enabledChanged = handlerChanged or (enabledBits == 4)
                var enabledEffect = composerImpl.rememberedValue()
                if (enabledChanged || enabledEffect === empty) {
                    enabledEffect = EnabledStateEffect(handler, isEnabled)
                    composerImpl.updateRememberedValue(enabledEffect)
                }
                KeyedEffects.run(isEnabled, handler, null, enabledEffect as Function1<*, *>, composerImpl, enabledBits)
                val registrationChanged = composerImpl.changedInstance(dispatcher) or composerImpl.changedInstance(handler)
                var registration = composerImpl.rememberedValue()
                if (registrationChanged || registration === empty) {
                    registration = HandlerRegistration(0, dispatcher, handler)
                    composerImpl.updateRememberedValue(registration)
                }
                unnamed.ComposeCalls.DisposableEffect(dispatcher, handler, registration as Function1<*, *>, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart passes isEnabled after defaulting, together with the original
                // defaults, so a defaulted enabled resolves to true again on restart.
                scope?.updateScope(BackHandlerRestarter(isEnabled, onClick, changed, defaults))
            }
        }
    }

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String
        get() = "camera-park-upsell-selected"
}
