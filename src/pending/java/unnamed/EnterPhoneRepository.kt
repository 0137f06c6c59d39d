package unnamed

/**
 * Keeps the phone number typed on the welcome screen for the phone entry screen that follows.
 */
interface EnterPhoneRepository {
    suspend fun setPhoneNumber(phoneNumber: String)
}
