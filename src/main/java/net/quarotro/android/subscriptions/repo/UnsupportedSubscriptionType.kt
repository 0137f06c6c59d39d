/*
 * Signals a subscription type, possibly null, that isn't supported, along with its product package
 * ID.
 */
package net.quarotro.android.subscriptions.repo

data class UnsupportedSubscriptionType(val type: String?, val productPackageId: Int) : Exception() {
  override fun toString(): String {
    return "UnsupportedSubscriptionType(type=$type, productPackageId=$productPackageId)"
  }
}
