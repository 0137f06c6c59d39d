/*
 * Launches contract through registry under key. It reads the Int stored for key in registry.b and
 * throws IllegalStateException if there is none. It then adds key to registry.d and passes that
 * Int, contract and input to registry.b.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

/**
 * ActivityResultLauncher implementation that dispatches to registry to launch contract
 */
internal class RegistryLauncher<I, O>(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<I, O>
) : ActivityResultLauncher<I>() {

    override fun launch(input: I) {
        val keyToRcMap = registry.b[key]
        val rc: Int
        if (keyToRcMap == null) {
            throw IllegalStateException(
                "Attempting to launch an unregistered ActivityResultLauncher with contract " +
                    "$contract and input $input. You must ensure the ActivityResultLauncher is " +
                    "registered before calling launch()."
            )
        } else {
            rc = keyToRcMap
        }

        // Change request pending state
        val pendingReqKeys = registry.d
        pendingReqKeys.add(key)

        try {
            registry.b(rc, contract, input)
        } catch (e: Exception) {
            pendingReqKeys.remove(key)
            // Removes key from registry.d before rethrowing, so a failed launch leaves registry.d
            // without key, as it was before the call.
            throw e
        }
    }
}
