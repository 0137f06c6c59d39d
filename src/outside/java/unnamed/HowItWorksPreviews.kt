/*
 * Holds two composable lambdas and an extension that runs a composable lambda under its own
 * saveable state registry. showWrapped reads the parent registry, builds a wrapping registry that
 * is kept across recomposition and saved state, and gives it to the wrapped content through the
 * same composition local.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object HowItWorksPreviews {
    @JvmField
    val sheetLambda: ComposableLambda = composableLambdaInstance(
        -530530922,
        false,
        ParkingStartStopSubtitleItem()
    )

    @JvmField
    val previewLambda: ComposableLambda = composableLambdaInstance(
        -646394735,
        false,
        ListItemContent2()
    )

    @JvmStatic
    fun ComposableLambda.showWrapped(composer: Composer?, changed: Int) {
        val restartComposer = composer!!.startRestartGroup(-709502251)
        // The first argument is false only when the low two bits of changed equal 2: changed = 2
        // gives false, while 0 or 1 give true.
        if (restartComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val registryLocal = RegistryLocals.localRegistry
            val parentRegistry = restartComposer.consume(registryLocal) as StateRegistry
            val inputs = arrayOf<Any?>(parentRegistry)
            val stateHolder = StateHolders.rememberStateHolder(restartComposer)
            val restore = RegistryRestoreFunction(0)
            val save = RegistrySaveFunction(parentRegistry, stateHolder)
            val saver = LambdaSaver(save, restore)
            // The remembered factory is rebuilt when either the parent registry or the state
            // holder instance changes, so a new parent or holder always gets a new factory.
            val invalid = restartComposer.changedInstance(parentRegistry) or
                restartComposer.changedInstance(stateHolder)
            var factory = restartComposer.rememberedValue()
            if (invalid || factory === Composer.Empty) {
                factory = RegistryFactory(1, parentRegistry, stateHolder)
                restartComposer.updateRememberedValue(factory)
            }
            // Putting the parent registry in inputs makes rememberSaveable create a new registry
            // when the parent changes, and the saver built from save and restore carries it
            // through saved state.
            @Suppress("UNCHECKED_CAST")
            val registry = SaveableValues.rememberSaveable(
                inputs,
                saver,
                factory as () -> Any?,
                restartComposer,
                0
            ) as WrappingStateRegistry
            CompositionLocals.provide(
                registryLocal.provides(registry),
                unnamed.ComposableLambdas2.rememberComposableLambda(-412824043, WrappedRegistryContent(this, registry), restartComposer),
                restartComposer,
                56
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        // Registering ShowWrappedRestart lets this group recompose on its own with the same
        // receiver and flags.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(ShowWrappedRestart(this, changed, 0))
        }
    }
}
