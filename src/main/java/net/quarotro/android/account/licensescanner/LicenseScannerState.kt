/*
 * Lists the outcomes a license scan can reach: checking, success or failure.
 */
package net.quarotro.android.account.licensescanner

sealed class LicenseScannerState {
    data object Checking : LicenseScannerState()
    data object Success : LicenseScannerState()
    data object Failed : LicenseScannerState()
}
