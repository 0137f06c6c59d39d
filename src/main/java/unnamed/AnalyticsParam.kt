/*
 * Closed set of keyed analytics parameters with boolean, double, long, string, AnalyticsValue and
 * list values. Only the list variant holds nested parameters, so values can form trees. As data
 * classes, the variants compare key and value for equality, while each toString prints its own
 * label.
 */
package unnamed

sealed interface AnalyticsParam {
    val key: String

    data class AnalyticsBooleanProperty(
        override val key: String,
        val value: Boolean?
    ) : AnalyticsParam {
        override fun toString(): String = "BoolEventProperty(key=$key, value=$value)"
    }

    data class DoubleProperty(
        val value: Double?,
        override val key: String
    ) : AnalyticsParam {
        /**
         * Combines the two fields as key hash * 31 + value hash. A null value hashes to 0 through
         * Kotlin's nullable hashCode, so equal key/value pairs still hash alike.
         */
        override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()

        override fun toString(): String = "DoubleEventProperty(key=$key, value=$value)"
    }

    data class ObjectProperty(
        override val key: String,
        val value: AnalyticsValue?
    ) : AnalyticsParam {
        override fun toString(): String = "EnumEventProperty(key=$key, value=$value)"
    }

    data class LongProperty(
        override val key: String,
        val value: Long?
    ) : AnalyticsParam {
        override fun toString(): String = "Int64EventProperty(key=$key, value=$value)"
    }

    data class ListEventProperty(
        val value: List<AnalyticsParam>,
        override val key: String
    ) : AnalyticsParam {
        override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()

        override fun toString(): String = "ListProperty(key=$key, value=$value)"
    }

    data class StringProperty(
        override val key: String,
        val value: String?
    ) : AnalyticsParam {
        override fun toString(): String = "StringEventProperty(key=$key, value=$value)"
    }
}
