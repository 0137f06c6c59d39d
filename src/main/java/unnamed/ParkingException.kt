/*
 * Exception for parking errors; it only hands its message to BaseException.
 */
package unnamed

class ParkingException(message: String) : BaseException(message)
