/*
 * Function value taking a key and a callback, which it passes on to registerResultCallback on the
 * held NavController.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import net.quarotro.android.navigation.registerResultCallback
import androidx.navigation.NavController

internal class RegisterResultCallback(
    private val receiver: NavController
) : (String, (Any?) -> Unit) -> Unit {
    override fun invoke(key: String, onResult: (Any?) -> Unit) {
        receiver.registerResultCallback(key, onResult)
    }
}
