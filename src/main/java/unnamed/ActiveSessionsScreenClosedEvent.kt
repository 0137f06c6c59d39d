/*
 * Analytics event named "active-sessions-screen-closed" whose properties map holds one "type"
 * entry built from the closing source.
 */
package unnamed

import java.util.LinkedHashMap

public class ActiveSessionsScreenClosedEvent(
    public val source: ClosedSource,
) : ConfigSection {
    override val name: String
        get() = "active-sessions-screen-closed"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order for the returned properties.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map.put("type", AnalyticsParam.ObjectProperty("type", source))
        return map
    }

    public sealed class ClosedSource : AnalyticsValue {
        /**
         * Every ClosedSource reports "native-back", and NativeBack is the only subtype declared
         * here.
         */
        override val value: String
            get() = "native-back"

        public data object NativeBack : ClosedSource()
    }
}
