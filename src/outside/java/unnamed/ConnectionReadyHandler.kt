/*
 * A function object that passes each connection, together with the stored callback, to
 * host.insertAdapter.k.
 */
package unnamed

class ConnectionReadyHandler(
    @JvmField val host: WorkDao,
    @JvmField val callback: Dependency,
) : (bbg) -> Unit {

    override fun invoke(connection: bbg) {
        host.insertAdapter.k(connection, callback)
    }
}
