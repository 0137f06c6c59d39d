/*
 * Ties three parking errors to fixed code strings; as data objects they compare by identity and
 * print their names.
 */
package unnamed

sealed class ParkingErrorCode(val errorCode: String) {
    data object ErrorParkingUserAccountNotActive : ParkingErrorCode("ERR_PARKING_USER_ACCOUNT_NOT_ACTIVE")

    data object MaxSessionsPerAccountReached : ParkingErrorCode("MAX_SESSIONS_PER_ACCOUNT_REACHED")

    data object SessionAlreadyOngoingWithSameVehicle : ParkingErrorCode("SESSION_ALREADY_ONGOING_WITH_SAME_VEHICLE")
}
