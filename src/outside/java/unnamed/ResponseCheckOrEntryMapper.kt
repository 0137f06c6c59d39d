/*
 * Mode 0 casts the argument to a Retrofit Response and returns true; other modes map a keyed
 * entry's key to an EntryKind.
 */
package unnamed

import retrofit2.Response

class ResponseCheckOrEntryMapper(val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (mode) {
            0 -> {
                value as Response<*>
                true
            }
            else -> {
                val entry = value as KeyedEntry
                EntryKind.fromKey(entry.key)
            }
        }
}
