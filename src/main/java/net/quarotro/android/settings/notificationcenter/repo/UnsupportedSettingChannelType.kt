/*
 * An exception naming a channel type that is not supported and the channel key it came with.
 */
package net.quarotro.android.settings.notificationcenter.repo

data class UnsupportedSettingChannelType(val type: String, val channelKey: String) :
  Exception("Unsupported SettingChannelType returned by backend for the channel:$channelKey, type: $type")
