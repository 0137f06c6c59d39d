/*
 * Base for handlers that report whether they can handle a key and then handle it.
 */
package unnamed

abstract class RequestHandler() : TypedHolder {
    constructor(value: Int) : this()

    abstract fun handle(key: TypedKey): Any?

    abstract fun canHandle(key: TypedKey): Boolean
}
