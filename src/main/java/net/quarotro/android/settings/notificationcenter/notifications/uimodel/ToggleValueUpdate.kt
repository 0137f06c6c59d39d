/*
 * Carries one toggle change across Parcel boundaries. writeToParcel and createFromParcel handle
 * the five fields in the same fixed order, so any field change must update both together.
 */
package net.quarotro.android.settings.notificationcenter.notifications.uimodel

import android.os.Parcel
import android.os.Parcelable
import net.quarotro.android.settings.notificationcenter.repo.models.SettingChannelType

data class ToggleValueUpdate(
  val parkingUserId: Long,
  val settingChannelType: SettingChannelType,
  val key: String,
  val value: Boolean,
  val notificationId: String
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(parkingUserId)
    // The enum is stored by name, so on read valueOf throws IllegalArgumentException for a name
    // that no longer exists.
    dest.writeString(settingChannelType.name)
    dest.writeString(key)
    // The Boolean is written as 1 or 0, and on read any nonzero int counts as true.
    dest.writeInt(if (value) 1 else 0)
    dest.writeString(notificationId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ToggleValueUpdate> {
    override fun createFromParcel(parcel: Parcel) = ToggleValueUpdate(
      parcel.readLong(),
      SettingChannelType.valueOf(parcel.readString()!!),
      parcel.readString()!!,
      parcel.readInt() != 0,
      parcel.readString()!!
    )

    override fun newArray(size: Int): Array<ToggleValueUpdate?> {
      return arrayOfNulls(size)
    }
  }
}
