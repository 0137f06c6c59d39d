/*
 * A request handler whose two methods throw NullPointerException for any key.
 */
package unnamed

class TypedKeyStub : RequestHandler() {

    override fun canHandle(key: TypedKey<*>): Boolean {
        throw NullPointerException()
    }

    override fun <T> handle(key: TypedKey<T>): T? {
        throw NullPointerException()
    }
}
