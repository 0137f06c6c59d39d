/*
 * When invoked inside a coroutine, registers onResult with the held ActionRegistry under one fixed
 * key, passing String as the result type.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import unnamed.ActionRegistry
import kotlinx.coroutines.CoroutineScope

class SavedResultRegistration(
    val resultHandler: ActionRegistry,
    val onResult: (Any?, Any?) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        resultHandler.registerHandler("parkbyorder_extend_payment_selector_result_key", onResult, String::class)
    }
}
