/*
 * Signals an unsupported backend subscription action type; the message names the action title.
 */
package net.quarotro.android.subscriptions.repo

data class UnsupportedSubscriptionActionType(val type: String, val title: String) :
  Exception("Unsupported SubscriptionActionType returned by backend for the action \"$title\", type: $type")
