/*
 * Listener with one method that receives a state from androidx.paging.
 */
package unnamed

interface PagingStateListener {
    fun onPagingState(state: androidx.paging.s)
}
