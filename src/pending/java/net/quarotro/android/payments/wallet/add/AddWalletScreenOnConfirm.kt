package net.quarotro.android.payments.wallet.add

import unnamed.CoroutineScopeProvider

/**
 * Suspends only in name; it calls onConfirm once and returns.
 */
private suspend fun CoroutineScopeProvider.addWalletScreenOnConfirm(
    onConfirm: () -> Unit,
) {
    onConfirm()
}
