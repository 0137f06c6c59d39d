/*
 * Holds an enable flag for one parking user. It is read by a generated Moshi adapter and can be
 * passed between Android components as a Parcelable.
 */
package net.quarotro.android.epclient.web.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @deprecated use CarRepository.net.quarotro.android.carrepo.api.dto.AdditionalCarProperty instead
 */
@Deprecated(message = "use CarRepository.net.quarotro.android.carrepo.api.dto.AdditionalCarProperty instead")
@JsonClass(generateAdapter = true)
@Parcelize
data class AdditionalCarProperty(
  @Json(name = "parkingUserId") val parkingUserId: Long? = -1L,
  @Json(name = "enable") val enable: Boolean,
): Parcelable {
  /**
   * create gives Java callers a static factory. It always passes a parkingUserId, so the -1
   * default applies only when Kotlin callers or JSON omit it.
   */
  companion object {
    @JvmStatic
    fun create(parkingUserId: Long, enable: Boolean) = AdditionalCarProperty(parkingUserId, enable)
  }
}
