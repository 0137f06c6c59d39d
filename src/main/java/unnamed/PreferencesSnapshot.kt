package unnamed

import android.content.SharedPreferences

/**
 * [SharedPreferences] together with an optional set of [keys].
 */
class PreferencesSnapshot(
    val prefs: SharedPreferences,
    val keys: Set<String>?,
)
