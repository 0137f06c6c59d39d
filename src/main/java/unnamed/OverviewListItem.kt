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

    /**
     * A duration row with the period it covers (a fixed-price bucket).
     */
    interface Fixed : OverviewListItem {
        val title: String
        val price: String
        val startDate: Long
        val endDate: Long
    }

    /**
     * A duration row with a title and a price only.
     */
    interface Normal : OverviewListItem {
        val title: String
        val price: String
    }
}
