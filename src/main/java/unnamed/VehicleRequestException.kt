/*
 * Declares an exception type that passes its message straight to BaseException.
 */
package unnamed

class VehicleRequestException(message: String) : BaseException(message) {
}
