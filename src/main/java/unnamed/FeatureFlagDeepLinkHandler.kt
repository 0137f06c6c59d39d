/*
 * Reads a deep link and writes overrides into the key-value store, choosing the path by the URI
 * host. The flags and flag hosts pass each name and state pair to applyFlagOverride, which finds
 * the matching entry and stores the state in the form that entry's type takes. The channels host
 * collects channel names and an expiry string and writes them only after every query parameter has
 * been read. Any other host is ignored.
 */
package unnamed

import android.net.Uri
import com.google.common.collect.ImmutableSet
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

/**
 * Applies feature flag and channel overrides from deep links with the host `flag`, `flags` or `channels`.
 */
class FeatureFlagDeepLinkHandler(
    private val config: KeyValueStore,
    private val allFields: ImmutableSet<ConfigEntry>,
) : UriHandler {
    override fun handleUri(uri: Uri) {
        when (uri.host) {
            "flags" -> {
                // Each query parameter is one flag, so ?darkMode=true&retries=3 applies two
                // overrides.
                for (entry in uri.queryParameterNames) {
                    val state = uri.getQueryParameter(entry) ?: continue
                    applyFlagOverride(entry, state)
                }
            }

            "flag" -> {
                val segments = uri.pathSegments
                // A link like flag/darkMode/true gives the segments [darkMode, true]; any segment
                // after the second is ignored.
                if (segments.size < 2) {
                    Logger2.forest.errorMessage("Missing flag name or state in deeplink")
                    return
                }
                val eventName = segments[0]
                val flagState = segments[1]
                applyFlagOverride(eventName, flagState)
            }

            "channels" -> { // expires=<yyyyMMdd> sets the expiry date, enabled=<JSON array> lists the channels to enable
                val enabledChannels = mutableListOf<String>()
                var expireDate = ""
                for (entry in uri.queryParameterNames) {
                    val state = uri.getQueryParameter(entry) ?: continue
                    if (entry == "expires") {
                        expireDate = state
                        try {
                            // The parsed date is thrown away: parsing only checks the value, and
                            // the raw string is what gets stored. A bad value ends the whole link
                            // before any channel is written.
                            EXPIRY_DATE_FORMAT.parse(expireDate)
                        } catch (e: ParseException) {
                            Logger2.forest.errorMessage("Error parsing expireDate for deeplink")
                            return
                        }
                    }
                    if (entry == "enabled") {
                        val channelsJsonArray = try {
                            JSONArray(state)
                        } catch (e: JSONException) {
                            Logger2.forest.errorMessage("Error parsing enabled channels for deeplink")
                            return
                        }
                        for (i in 0 until channelsJsonArray.length()) {
                            // Elements that are not strings, such as the 5 in ["a", 5], are
                            // skipped rather than failing the link.
                            val channel = if (channelsJsonArray.get(i) is String) channelsJsonArray.get(i) as String else continue
                            enabledChannels.add(channel)
                        }
                    }
                }
                // Writing after the loop lets the expiry apply whether expires comes before or
                // after enabled in the query.
                for (channel in enabledChannels) {
                    config.putString(channel, expireDate)
                }
            }
        }
    }

    private fun applyFlagOverride(flagName: String, flagState: String) {
        // If keys repeat, the first entry in the set wins.
        val entry = allFields.firstOrNull { it.key == flagName }

        if (entry == null) {
            Logger2.forest.errorMessage("Flag does not exist for given key")
            return
        }

        when {
            // An AnalyticsEvent accepts only true or false in any letter case, and toBoolean also
            // ignores case, so TRUE enables the flag. Any other text falls through to the later
            // branches.
            entry is AnalyticsEvent
                && flagState.lowercase() == "true" -> {
                Logger2.forest.errorMessage("Setting feature flag: $flagName to $flagState")

                config.setEnabled(
                    event = entry,
                    enabled = flagState.toBoolean()
                )
            }
            entry is AnalyticsEvent
                && flagState.lowercase() == "false" -> {
                Logger2.forest.errorMessage("Setting feature flag: $flagName to $flagState")

                config.setEnabled(
                    event = entry,
                    enabled = flagState.toBoolean()
                )
            }
            entry is TrackedEventSink -> {
                config.putValue(instance = entry, value = flagState)
            }
            entry is RouteMarker -> {
                // The state is split on commas without trimming, so "a,b" gives [a, b] while "a,
                // b" keeps a leading space on b.
                config.saveList(instance = entry, list = flagState.split(",").toList())
            }
            // Text that is not an integer, such as 1.5, fails toIntOrNull and reaches the mismatch
            // log instead of throwing.
            entry is IntFlag && flagState.toIntOrNull() != null -> {
                config.setCount(instance = entry, count = flagState.toInt())
            }
            else -> {
                Logger2.forest.errorMessage("Flag name and type do not match")
            }
        }
    }

    companion object {
        private val EXPIRY_DATE_FORMAT = SimpleDateFormat("yyyyMMdd", Locale.ROOT)
    }
}
