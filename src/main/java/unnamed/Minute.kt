package unnamed

/**
 * The minutes slider of a notification setting: its options, the option the setting had when it
 * was loaded and the one the user moved to (null until moved).
 */
data class Minute(
    val title: String,
    val initialValue: MinuteOption,
    val currentValue: MinuteOption?,
    val values: List<MinuteOption>,
)

/**
 * The slider of a setting that offers minutes: one option per supported minute count, labelled by
 * the formatted text at the same place. Null when the setting offers no minutes.
 */
fun Setting.buildSliderValue(): Minute? {
    val supported = supportedMinutes ?: return null
    val formatted = formattedMinutes ?: return null
    val options = supported.zip(formatted) { value, label -> MinuteOption(value, label) }
    if (options.isEmpty()) return null
    val initial = options.firstOrNull { it.value == selectedMinutes } ?: options.first()
    return Minute(minutesKey.orEmpty(), initial, null, options)
}
