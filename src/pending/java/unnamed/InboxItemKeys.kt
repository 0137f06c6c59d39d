package unnamed

object InboxItemKeys {
    /**
     * All inbox arguments are nullable strings, so any of them may be absent from the route.
     */
    val titleKey = NavArgKeyFactory.create("inboxItemTitle") {
        type = NavArgType.StringType
        nullable = true
    }

    val descriptionKey = NavArgKeyFactory.create("inboxItemDescription") {
        type = NavArgType.StringType
        nullable = true
    }

    val imageUrlKey = NavArgKeyFactory.create("inboxItemImageUrl") {
        type = NavArgType.StringType
        nullable = true
    }

    val domainKey = NavArgKeyFactory.create("inboxItemDomain") {
        type = NavArgType.StringType
        nullable = true
    }

    val actionUrlKey = NavArgKeyFactory.create("inboxItemActionUrl") {
        type = NavArgType.StringType
        nullable = true
    }
}
