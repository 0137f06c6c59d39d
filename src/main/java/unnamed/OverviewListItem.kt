package unnamed

/**
 * Marker interface for overview list items.
 */

interface OverviewListItem {

    /**
     * List item with a title and a description.
     */
    interface Simple : OverviewListItem {
        val title: String
        val description: String
    }

    /**
     * List item with a title and a description that also carries a sort key and an id.
     */
    interface Detailed : OverviewListItem {
        /**
         * The sortKey is separate from id, so the order of items does not depend on their ids.
         */
        val sortKey: Long
        val id: Long
        val title: String
        val description: String
    }
}
