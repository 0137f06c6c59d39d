/*
 * Returns true only when both flags are true; any false input gives false.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

internal fun areBothTrue(a: Boolean, b: Boolean): Boolean =
    a && b
