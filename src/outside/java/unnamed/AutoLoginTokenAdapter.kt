/*
 * Forwards values to the wrapped function cast to AutoLoginTokenParser. accept drops the parser's
 * result, while apply returns it cast to a nullable AutoLoginToken.
 */
package unnamed

import net.quarotro.android.epclient.web.data.AutoLoginToken

public class AutoLoginTokenAdapter(@JvmField public val function: Function1<*, *>) : ThrowingConsumer2, io.reactivex.functions.Function<Any, Any?> {

    override fun accept(value: Any?) {
        (function as AutoLoginTokenParser).invoke(value)
    }

    override fun apply(value: Any): Any? {
        val parser = function as AutoLoginTokenParser
        return parser.invoke(value) as AutoLoginToken?
    }
}
