package unnamed

import net.quarotro.android.epclient.web.data.welcome.MarketingConsentPageResponse

import rx.functions.Func1

/** Adapts a Kotlin function to [MapperFunction] and to the `rx.functions.Func1` interface.  */
class Func1Adapter(val function: Function1<*, *>) : MapperFunction, Func1<Any?, Any?> {
    /**
     * Casts the wrapped function and its result; a different function type throws
     * ClassCastException.
     */
    override fun apply(value: Any): Any {
        return (function as ConsentPageMapper).invoke(value) as MarketingConsentPageResponse
    }

    /**
     * Rx entry point; expects the wrapped function to return a Boolean.
     */
    override fun call(value: Any?): Any? {
        return (function as BooleanFunction).invoke(value) as Boolean
    }
}
