/*
 * Logical AND of two flags that stops early when the first is false.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

internal fun areBothTrue(first: Boolean, second: Boolean): Boolean {
    return first && second
}
