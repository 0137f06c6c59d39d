/*
 * Generic contract for a receiver that is handed paging data through submitPagingData.
 */
package unnamed

import androidx.paging.q

interface PagingDataReceiver<Key : Any, Value : Any> {
    fun submitPagingData(pagingData: q<Key, Value>)
}
