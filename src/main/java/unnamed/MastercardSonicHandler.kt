package unnamed

/**
 * The Mastercard Sonic part of the start and update popups: records that the Sonic animation was
 * shown.
 */
interface MastercardSonicHandler {
    fun trackMastercardSonicShown()
}
