/*
 * Invoking it calls dismiss on the held NavHostController, with no arguments.
 */
package net.quarotro.android.homemap.ui

import androidx.navigation.NavHostController

internal class NavBackStackEntryDismissAdapter(
    private val entry: NavHostController
) {
    operator fun invoke() {
        entry.dismiss()
    }
}
