package unnamed

/** What the account filter page runs when it closes (an account picked or back): written from its caller. */
typealias AccountFilterCloseAction = () -> Unit
