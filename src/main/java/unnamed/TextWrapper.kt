/*
 * An exception type that passes its message to BaseException and adds nothing else.
 */
package unnamed

class TextWrapper(message: String) : BaseException(message)
