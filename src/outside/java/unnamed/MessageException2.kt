/*
 * Exception that only passes an optional message on to BaseException.
 */
package unnamed

class MessageException(message: String?) : BaseException(message)
