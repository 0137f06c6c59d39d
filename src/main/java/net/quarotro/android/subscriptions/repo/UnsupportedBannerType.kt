/*
 * Signals a banner type from the backend that isn't supported.
 */
package net.quarotro.android.subscriptions.repo

data class UnsupportedBannerType(val type: String, val title: String) :
  Exception("Unsupported BannerType returned by backend for the banner \"$title\", type: $type")
