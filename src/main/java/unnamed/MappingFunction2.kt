package unnamed

import retrofit2.Response

/**
 * Kind 2: the body of a promo code balance list response (PreLoadBroadcastReceiver).
 */
class MappingFunction2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as Response<*>
        // Throws if the response has no body, so it assumes a successful response.
        return response.body()!! as List<*>
    }
}
