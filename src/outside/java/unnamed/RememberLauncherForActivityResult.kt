/*
 * Composable that returns a DeferredActivityLauncher remembered across recompositions. The real
 * ActivityLauncher is registered inside a DisposableEffect and stored in a shared ValueHolder3,
 * which the deferred launcher reads. LauncherDisposable unregisters the launcher whenever the
 * effect leaves or re-runs.
 */
package unnamed

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.UUID

const val stabilityFlags = 0
const val stabilityMarker = 0

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): DeferredActivityLauncher<I> {
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    // Because it is saved, the same registry key is reused after recreation.
    val key = rememberSaveable { UUID.randomUUID().toString() }
    val registryOwner = LocalActivityResultRegistryOwner.current
        ?: error("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    val activityResultRegistry = registryOwner.activityResultRegistry
    // The holder stays empty until the effect first runs after composition.
    val activityLauncher = remember { ValueHolder3<ActivityLauncher<I>>() }
    val deferredActivityLauncher = remember {
        DeferredActivityLauncher(activityLauncher, currentContract)
    }
    // A change of registry, key or contract disposes the old registration before registering anew.
    DisposableEffect(activityResultRegistry, key, contract) {
        val innerActivityLauncher = ActivityLauncher(
            activityResultRegistry.register(
                key,
                contract
            ) { currentOnResult.value(it) }
        )
        activityLauncher.value = innerActivityLauncher
        LauncherDisposable(launcher = activityLauncher)
    }
    return deferredActivityLauncher
}
