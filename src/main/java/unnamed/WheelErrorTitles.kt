package unnamed

/**
 * Wheel start error codes and the parking or charging title lookup.
 */
object WheelErrorTitles {
    /**
     * PARKING_CODE and CHARGING_CODE share the value 0.
     */
    const val PARKING_CODE = 0

    const val CHARGING_CODE = 0

    /**
     * Returns the error title depending on whether this is a parking
     * or a charging error.
     *
     * @param isCharging `true` if this is a charging error, else `false`.
     */
    @JvmStatic
    fun ResourceStringFormatter.wheelStartErrorTitle(isCharging: Boolean): String =
        if (isCharging) getFormattedString(R.string.wheel_start_charging_error_title)
        else getFormattedString(R.string.wheel_start_parking_error_title)
}
