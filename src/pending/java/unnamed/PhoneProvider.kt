package unnamed

/**
 * The signed-in user's phone number, as the parking flows send it with a start request
 * (ConfirmationPayloadBuilder's ParkingRequest.Bucket).
 */
fun interface PhoneProvider {
    fun getPhoneNumber(): String
}
