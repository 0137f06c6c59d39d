/*
 * Acts as a saveable registry that splits its work between two objects. canBeSaved,
 * registerProvider, consumeRestored and performSave go to an inner SaveableRegistryImpl, seeded
 * with savedValues and a ParentAdapter around the parent. unregister and content provision go to
 * delegate. performSave hands each entry of pendingUnregisters to delegate.unregister before
 * building the saved map. provideContent renders through the delegate and then attaches a
 * disposable effect for the key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class RestorableStateHolder(
    parentRegistry: SaveableRegistry?,
    savedValues: Map<String, List<Any?>>?,
    val delegate: RegistryDelegate
) : SaveableRegistry, RegistryDelegate {
    val registry: SaveableRegistryImpl = SaveableRegistryImpl(savedValues, ParentAdapter(parentRegistry))
    val pendingUnregisters: MutableEventList<Any> = EventListFactory.create()

    override fun canBeSaved(value: Any): Boolean = registry.canBeSaved(value)

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableRegistry.Entry =
        registry.registerProvider(key, valueProvider)

    override fun unregister(value: Any) {
        delegate.unregister(value)
    }

    override fun performSave(): Map<String, List<Any?>> {
        // Every tracked key is handed to the delegate before the registry is saved
        pendingUnregisters.forEach { key ->
            delegate.unregister(key)
        }
        return registry.performSave()
    }

    override fun consumeRestored(key: String): Any? = registry.consumeRestored(key)

    override fun provideContent(key: Any, content: ComposableLambda, composer: Composer?, changed: Int) {
        val restartComposer = composer!!.startRestartGroup(-858296452)
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(key)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (restartComposer.changedInstance(content)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (restartComposer.changedInstance(this)) 256 else 128
        }
        // Mask 0x93 covers the force bit and the slots for key, content and this. Only when all
        // three are unchanged (2+16+128 = 146) is the body skipped. The delegate receives dirty
        // and 0x7e: the key and content slots without the force bit.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            delegate.provideContent(key, content, restartComposer, dirty and 0x7e)
            val invalid = restartComposer.changedInstance(this) or restartComposer.changedInstance(key)
            var effect = restartComposer.rememberedValue()
            // The effect is rebuilt only when this or the key changed, so each key keeps one
            // remembered effect.
            if (invalid || effect === Composer.Empty) {
                effect = DisposableEffectLambda(0, this, key)
                restartComposer.updateRememberedValue(effect)
            }
            unnamed.ComposeCalls.DisposableEffect(key, effect as Function1<*, *>, restartComposer, 0)
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.d = ProvideContentRerun(this, key, content, changed)
    }
}
