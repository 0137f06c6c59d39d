/*
 * Keeps saveable state per caller-chosen key, so content can leave composition and later get its
 * saved values back. provideState gives each key a remembered registry seeded from that key's
 * saved map, exposes it through two composition locals and attaches a disposable effect built from
 * the holder, key and registry. removeState clears a key, and SAVER persists the holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class BundleKeyedStateHolder(
    @JvmField val savedValues: MutableMap<Any, Map<String, List<Any>>>
) : KeyedStateHolder {

    @JvmField
    var registry: ValueRegistry? = null

    @JvmField
    val providers: ScopeSetMap<Any, ValueRegistry> = ScatterMapFactory.create()

    @JvmField
    val keyValidator: CanBeSavedCheck = CanBeSavedCheck(this, 2)

    /**
     * marker is ignored, and both secondary constructors start from an empty LinkedHashMap.
     */
    constructor(marker: Int) : this(LinkedHashMap())

    constructor() : this(0)

    /**
     * Saved values stay while providers has an entry for the key; only a key with no entry loses
     * them.
     */
    override fun removeState(key: Any) {
        if (providers.remove(key) == null) {
            savedValues.remove(key)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun provideState(key: Any, content: ComposableLambda, composer: Composer?, changed: Int) {
        val restartComposer = composer!!.startRestartGroup(533563200)
        // Bits 1-2 give the key's change state, and when the caller left them 0 the composer is
        // asked (4 changed, 2 unchanged); bits 4-5 for content and 7-8 for the holder are filled
        // the same way.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (restartComposer.changed(key)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (restartComposer.changed(content)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (restartComposer.changed(this)) 256 else 128
        }
        // Skipping needs key, content and holder all unchanged and bit 0 clear: 2|16|128 = 146,
        // and 146 and 0x93 = 146.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            restartComposer.B(key)
            var remembered = restartComposer.rememberedValue()
            val empty = Composer.Empty
            // First composition for this key: keys that can't be saved are rejected, then a
            // registry is built from the key's saved map, which is null for a key never saved.
            if (remembered === empty) {
                val validator = keyValidator
                if (!(validator.invoke(key) as Boolean)) {
                    val message = Messages.concat(key, "Type of the key ",
                        " is not supported. On Android you can only use types which can be stored inside the Bundle.")
                        .toString()
                    throw IllegalArgumentException(message)
                }
                val savedMap = savedValues[key]
                val created = ScopedValueRegistry(MapValueRegistry(savedMap, validator))
                restartComposer.updateRememberedValue(created)
                remembered = created
            }
            val holderRegistry = remembered as ScopedValueRegistry
            val providedValues = arrayOf<ProvidedLocalValue>(
                SaveableRegistryLocals.LocalRegistry.provides(holderRegistry),
                RegistryOwnerLocals.LocalRegistryOwner.provides(holderRegistry)
            )
            LocalProviders.provide(providedValues, content, restartComposer, (dirty and 0x70) or 8)
            // The effect is rebuilt when the holder, key or registry changes, so it always works
            // on the current three.
            val invalid = restartComposer.changed(this) or restartComposer.changed(key) or
                restartComposer.changed(holderRegistry)
            var effect = restartComposer.rememberedValue()
            if (invalid || effect === empty) {
                effect = RegistryDisposableEffect(this, key, holderRegistry)
                restartComposer.updateRememberedValue(effect)
            }
            unnamed.ComposeCalls.DisposableEffect(Unit, effect as Function1<Any?, Any?>, restartComposer, 0)
            restartComposer.endReusableGroup()
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        // A non-null scope means this call can be restarted, and it then reruns provideState with
        // the same arguments.
        if (scope != null) {
            scope?.updateScope(ProvideStateRestart(this, key, content, changed))
        }
    }

    companion object {
        @JvmField
        val SAVER: StateHolderSaver

        init {
            val save = SaveAllStates()
            val restore = HolderFactory(1)
            SAVER = StateHolderSaver(restore, save)
        }
    }
}
