/*
 * Creates SqlConnection instances from a suffix string; implementations report no connection pool
 * unless they override hasConnectionPool.
 */
package unnamed

import kotlin.jvm.JvmName

public interface ConnectionFactory {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("hasConnectionPool")
    public fun hasConnectionPool(): Boolean = false

    public fun createConnection(suffix: String): SqlConnection
}
