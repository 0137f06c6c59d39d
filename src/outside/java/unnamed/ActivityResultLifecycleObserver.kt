/*
 * Ties one registry key to the owner's lifecycle. On start it puts a contract-and-callback entry
 * into the registry's e map and hands any result already waiting for the key to the callback. On
 * stop it drops that entry, and on destroy it calls the registry's f with the key.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityResultLifecycleObserver(val registry: ActivityResultRegistry, val key: String, val callback: ActivityResultCallback<Any?>, val contract: ActivityResultContract<Any?, Any?>) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_START == event) {
            val registry = registry

            val callbacks = registry.e
            val pendingResults = registry.g
            val pendingResultData = registry.f
            callbacks[key] = ActivityResultRegistry.a(contract, callback)
            // Each waiting value is removed before delivery, so a later ON_START does not hand it
            // to the callback again.
            if (pendingResultData.containsKey(key)) {
                val pendingResult = pendingResultData[key]
                pendingResultData.remove(key)
                callback.a(pendingResult)
            }
            val pendingResult = BundleCompat.getParcelableCompat(pendingResults, key, ActivityResult::class.java)
            if (pendingResult != null) {
                pendingResults.remove(key)
                callback.a(contract.c(pendingResult.b, pendingResult.a))
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            registry.e.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.f(key)
        }
    }
}
