/*
 * Holds the app id, log environment and Android app info, comparing and printing them as a value.
 * Equality uses only these three fields, while hashing and toString also mix in the device model,
 * OS release and a fixed SDK version string.
 */
package unnamed

import android.os.Build
import com.google.firebase.sessions.LogEnvironment

class ApplicationInfo(
  val appId: String,
  val logEnvironment: LogEnvironment,
  val androidAppInfo: AndroidApplicationInfo
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ApplicationInfo) return false
    return appId == other.appId &&
      logEnvironment == other.logEnvironment &&
      androidAppInfo == other.androidAppInfo
  }

  /**
   * Build.MODEL, Build.VERSION.RELEASE and the literal are fixed for the running device, so
   * objects that equals treats as equal still get the same hash.
   */
  override fun hashCode(): Int {
    var result = appId.hashCode()
    result = result * 31 + Build.MODEL.hashCode()
    result = result * 31 + "3.0.3".hashCode()
    result = result * 31 + Build.VERSION.RELEASE.hashCode()
    result = result * 31 + logEnvironment.hashCode()
    result = result * 31 + androidAppInfo.hashCode()
    return result
  }

  /**
   * deviceModel, sessionSdkVersion and osVersion are read from Build and the literal at call time
   * rather than stored in fields.
   */
  override fun toString(): String =
    "ApplicationInfo(appId=" + appId + ", deviceModel=" + Build.MODEL +
      ", sessionSdkVersion=3.0.3, osVersion=" + Build.VERSION.RELEASE +
      ", logEnvironment=" + logEnvironment + ", androidAppInfo=" + androidAppInfo + ")"
}
