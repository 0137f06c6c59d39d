package unnamed

/**
 * An account kept for the wheel parking flow, preferred over the one its account locator gives (declared nowhere;
 * its one reader is AccountProvider2). Null while none is kept.
 */
interface PnkViewModel {
    val account: Account2?
}
