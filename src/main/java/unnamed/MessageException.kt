/*
 * Declares an exception type that carries only a message, which it hands on to BaseException.
 */
package unnamed

public class MessageException(message: String) : BaseException(message)
