/*
 * Suspending scope extension that invokes the given confirm callback once.
 */
package net.quarotro.android.payments.wallet.add

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.addWalletScreenOnConfirm(
    onConfirm: () -> Unit,
) {
    onConfirm()
}
