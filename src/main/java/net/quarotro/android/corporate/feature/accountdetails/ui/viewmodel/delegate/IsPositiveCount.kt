/*
 * True for counts of 1 or more; zero and negatives give false.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

internal fun isPositiveCount(count: Int): Boolean =
    count > 0
