/*
 * Turns a flat JSON object of per-day, per-hour difficulty values into a map keyed by (day, hour).
 */
package unnamed

import com.google.gson.JsonObject

class ParkingDifficultyMapFeatureParser(val errorRecorder: CrashlyticsLogger) {
    companion object {
        @JvmStatic
        fun parseDifficultyMap(jsonObject: JsonObject): LinkedHashMap<Pair<Int, Int>, Double> {
            // Probes all 168 keys, days 1–7 by hours 0–23; for example, "3_14_difficulty" becomes
            // key (3, 14). Absent keys are skipped, and the LinkedHashMap keeps day-then-hour
            // order.
            return (1..7).flatMap { day ->
                (0..23).map { hour ->
                    day to hour
                }.mapNotNull { (day, hour) ->
                    jsonObject["${day}_${hour}_difficulty"]?.asDouble?.let {
                        (day to hour) to it
                    }
                }
            }.toMap(LinkedHashMap())
        }
    }
}
