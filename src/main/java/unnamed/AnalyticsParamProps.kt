package unnamed

/** The value as an event property named [key], of the [AnalyticsParam] kind that fits its type. */
fun Long?.prop(key: String): AnalyticsParam = AnalyticsParam.LongProperty(key, this)

fun Double?.prop(key: String): AnalyticsParam = AnalyticsParam.DoubleProperty(this, key)

fun Boolean?.prop(key: String): AnalyticsParam = AnalyticsParam.AnalyticsBooleanProperty(key, this)

fun String?.prop(key: String): AnalyticsParam = AnalyticsParam.StringProperty(key, this)

fun AnalyticsValue?.prop(key: String): AnalyticsParam = AnalyticsParam.ObjectProperty(key, this)

/** Puts the value under [key] as the event property of its kind. */
fun MutableMap<String, AnalyticsParam>.put(key: String, value: Long?) {
    put(key, value.prop(key))
}

fun MutableMap<String, AnalyticsParam>.put(key: String, value: Double?) {
    put(key, value.prop(key))
}

fun MutableMap<String, AnalyticsParam>.put(key: String, value: Boolean?) {
    put(key, value.prop(key))
}

fun MutableMap<String, AnalyticsParam>.put(key: String, value: String?) {
    put(key, value.prop(key))
}

fun MutableMap<String, AnalyticsParam>.put(key: String, value: AnalyticsValue?) {
    put(key, value.prop(key))
}
