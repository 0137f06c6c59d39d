/*
 * Applies the wrapped function and casts its result to PhoneValid; other types throw
 * ClassCastException.
 */
package unnamed

import net.quarotro.android.epclient.web.data.PhoneValid
import io.reactivex.functions.Function

class PhoneValidMapper(val function: PhoneValidFunction) : Function<Any, PhoneValid> {

    override fun apply(p0: Any): PhoneValid = function.invoke(p0) as PhoneValid
}
