/*
 * Exception for parking service failures that passes only a message to BaseException.
 */
package unnamed

class ParkingServiceException(message: String) : BaseException(message)
