/*
 * Installs composition local values for a content lambda inside a restart group: provide takes one
 * binding and provideAll takes an array. Each picks a provider map and checks whether it differs
 * from the map stored in the slot table. It then saves w_2, sets w_2 and K, runs content, restores
 * w_2 and clears K before ending the group. Finally it registers a restart lambda that holds its
 * own arguments. computedStateOf wraps a function in a ComputedState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("CompositionLocalProviders")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

/** Provides a single composition local value to [content]. */
fun provide(
    binding: CompositionLocalBinding<*>,
    content: (Composer, Int) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    // Every step from here to endRestartGroup must run in this order, so that the groups opened
    // here stay balanced.
    val composerImpl = composer!!.startRestartGroup(-149765515)
    val invalidStack = composerImpl.x_2
    var providers = composerImpl.currentCompositionLocalMap
    composerImpl.B0(201, androidx.compose.runtime.c.b)
    val remembered = composerImpl.rememberedValue()
    // A slot equal to Composer.Empty counts as no earlier holder; any other value must be a
    // LocalValueHolder, or the cast throws.
    @Suppress("UNCHECKED_CAST")
    val oldHolder: LocalValueHolder<Any?>? =
        if (remembered == Composer.Empty) null else remembered as LocalValueHolder<Any?>
    @Suppress("UNCHECKED_CAST")
    val local = binding.compositionLocal as CompositionLocal<Any?>
    @Suppress("UNCHECKED_CAST")
    val holder = local.c(binding as CompositionLocalBinding<Any?>, oldHolder)
    // If local.c returned a holder equal to the remembered one, the slot is left as is, and
    // unchanged feeds the skip check below.
    val unchanged = holder == oldHolder
    if (!unchanged) {
        composerImpl.updateRememberedValue(holder)
    }
    val invalid: Boolean
    if (composerImpl.inserting) {
        // On first insertion there is no stored map to compare with, so invalid is false. An
        // inactive binding does not replace a value that the parent map already has.
        providers = if (binding.isActive || !providers.containsKey(local)) {
            providers.putValue(local, holder)
        } else {
            providers
        }
        composerImpl.J = true
        invalid = false
    } else {
        val reader = composerImpl.G
        val oldProviders = reader.b(reader.g, reader.b) as LocalValueMap
        // Puts the holder when the composer is not skipping or the holder changed, provided the
        // binding is active or the local is new. Otherwise it reuses the stored map when w_2 is
        // false, else the parent map. Example: skipping, unchanged and w_2 false gives
        // oldProviders.
        providers = if ((!composerImpl.skipping || !unchanged) &&
            (binding.isActive || !providers.containsKey(local))
        ) {
            providers.putValue(local, holder)
        } else if (unchanged && !composerImpl.w_2 || !composerImpl.w_2) {
            oldProviders
        } else {
            providers
        }
        // Uses reference inequality, so an equal but rebuilt map still counts as invalid.
        invalid = composerImpl.y || oldProviders !== providers
    }
    if (invalid && !composerImpl.inserting) {
        composerImpl.r0(providers)
    }
    // w_2 is saved here and restored after content runs, so a nested call cannot leak its flag
    // outward.
    invalidStack.push(if (composerImpl.w_2) 1 else 0)
    composerImpl.w_2 = invalid
    composerImpl.K = providers
    composerImpl.z0(202, 0, androidx.compose.runtime.c.c, providers)
    // Shifts changed right by three and keeps the bits masked by 0xe; for a changed value of 48
    // this passes 6.
    ComposableInvoker4.invokeWithFlags(changed shr 3 and 0xe, content, composerImpl, false, false)
    composerImpl.w_2 = invalidStack.pop() != 0
    composerImpl.K = null
    // A non-null scope gets a ContentRenderer2 carrying the same arguments, so this call can be
    // rerun by itself.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ContentRenderer2(binding, content, changed))
    }
}

/** Provides several composition local values to [content] at once. */
fun provideAll(
    values: Array<CompositionLocalBinding<*>>,
    content: (Composer, Int) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer!!.startRestartGroup(415205898)
    val invalidStack = composerImpl.x_2
    val parentScope = composerImpl.currentCompositionLocalMap
    composerImpl.B0(201, androidx.compose.runtime.c.b)
    val providerValuesKey = androidx.compose.runtime.c.d
    val providers: LocalValueMap
    val invalid: Boolean
    if (composerImpl.inserting) {
        // Nothing is stored yet, so LocalValueHashMap.EMPTY is passed as the earlier values for
        // the merge.
        val currentProviders = MapDefaults.merge(values, parentScope, LocalValueHashMap.EMPTY)
        val builder = parentScope.builder()
        builder.putAll(currentProviders)
        providers = builder.build()
        // providers is written before currentProviders, and the update path reads them back at
        // index 0 and 1, so this order must match.
        composerImpl.B0(204, providerValuesKey)
        composerImpl.l0()
        composerImpl.J0(providers)
        composerImpl.l0()
        composerImpl.J0(currentProviders)
        composerImpl.endReplaceGroup()
        composerImpl.J = true
        invalid = false
    } else {
        val reader = composerImpl.G
        val oldScope = reader.h(reader.g, 0) as LocalValueMap
        val valuesReader = composerImpl.G
        val oldValues = valuesReader.h(valuesReader.g, 1) as LocalValueMap
        val currentProviders = MapDefaults.merge(values, parentScope, oldValues)
        if (composerImpl.skipping && !composerImpl.y && oldValues == currentProviders) {
            // Nothing changed: skip over the stored group.
            composerImpl.l_2 += composerImpl.G.s()
            providers = oldScope
            invalid = false
        } else {
            val builder = parentScope.builder()
            builder.putAll(currentProviders)
            providers = builder.build()
            composerImpl.B0(204, providerValuesKey)
            composerImpl.l0()
            composerImpl.J0(providers)
            composerImpl.l0()
            composerImpl.J0(currentProviders)
            composerImpl.endReplaceGroup()
            // Unlike provide, this compares the maps by equality, so an equal rebuilt map is not
            // treated as invalid.
            invalid = composerImpl.y || providers != oldScope
        }
    }
    if (invalid && !composerImpl.inserting) {
        composerImpl.r0(providers)
    }
    invalidStack.push(if (composerImpl.w_2) 1 else 0)
    composerImpl.w_2 = invalid
    composerImpl.K = providers
    composerImpl.z0(202, 0, androidx.compose.runtime.c.c, providers)
    ComposableInvoker4.invokeWithFlags(changed shr 3 and 0xe, content, composerImpl, false, false)
    composerImpl.w_2 = invalidStack.pop() != 0
    composerImpl.K = null
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ArrayContentInvoker(values, content, changed))
    }
}

fun <T> computedStateOf(function: Function0<T>): ComputedState<T> {
    androidx.compose.runtime.r.o()
    return ComputedState(function)
}
