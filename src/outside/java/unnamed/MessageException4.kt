/*
 * An exception type that passes its optional message straight on to BaseException.
 */
package unnamed

class AdaptedMessageException4(message: String?) : BaseException(message)
