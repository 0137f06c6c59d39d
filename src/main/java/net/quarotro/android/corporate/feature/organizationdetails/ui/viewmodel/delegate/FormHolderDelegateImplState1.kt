/*
 * Strict positivity check, so zero and all negative values give false.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

internal fun isPositive(value: Int): Boolean {
    return value > 0
}
