/*
 * Provides one shared IndexMap built with 0 and new typed ones built with null.
 */
package unnamed

object StateHolderFactory {

    val empty: IndexMap<Any> = IndexMap(0)

    fun <K : Any> create(): IndexMap<K> = IndexMap(null)
}
