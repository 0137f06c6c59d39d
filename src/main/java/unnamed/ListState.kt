/*
 * Models the states a search-result list can be in: four fixed states without data, one holding
 * result items, and one also holding recent items.
 */
package unnamed

interface ListState {
    object ReadyState: ListState

    object IdleState: ListState

    object LoadingState: ListState

    object EmptyState: ListState

    class ItemsState(@JvmField val items: List<SearchResultItem>): ListState

    class ItemsWithRecents(@JvmField val items: List<SearchResultItem>, @JvmField val recentsItems: List<SearchResultItem>): ListState
}
