/*
 * Opens the private SonicSharedPreferences file and reads cue values stored under keys prefixed
 * with the animation version string from resources.
 */
package unnamed

import android.content.Context

class SonicSettings(context: Context) {
  val animationVersion = context.getString(MiscResIds.animation_version)
  val analyticsEnabledKey = "isAnalyticsEnabled"
  val frequencyKey = "frequency"
  val analyticsUrlKey = "analyticsUrl"
  val distinctIdKey = "distinctId"
  val preferences = context.getSharedPreferences("SonicSharedPreferences", Context.MODE_PRIVATE)
  val preferencesEditor = preferences.edit()

  fun getStoredCue(cue: String): String {
    val key = "${animationVersion}_$cue"
    // A missing, null or blank stored value falls back to "0", so callers never get an empty
    // string.
    return preferences.getString(key, "").takeUnless { it.isNullOrBlank() } ?: "0"
  }
}
