package unnamed

/**
 * Holds the [PhoneUserSessionHolder] and the default map position.
 */
class LocationProvider2(val isoHelper: PhoneUserSessionHolder) {
    /**
     * The position the home map opens at: the user's country, or [DEFAULT_LOCATION] when the
     * country has no position.
     */
    operator fun invoke(): PositionOnMap = isoHelper.phoneUserHelper.country.metadata ?: DEFAULT_LOCATION

    companion object {
        /**
         * Position used when no location is known; the fourth value is zero.
         */
        @JvmField
        val DEFAULT_LOCATION = PositionOnMapImpl(
            38.01325362664673,
            23.092505053821668,
            1.5423864996084693,
            0.0
        )
    }
}
