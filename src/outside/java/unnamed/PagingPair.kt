/*
 * Keeps parent and builds pager once, from parent.a and the given scope.
 */
package unnamed

class PagingPair<T>(
    scope: CloseableCoroutineScope,
    val parent: androidx.paging.n<T>
) {
    val pager = androidx.paging.a<T>(parent.a, scope)
}
