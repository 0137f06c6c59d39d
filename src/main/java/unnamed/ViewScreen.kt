package unnamed

/**
 * Marks a fragment as one screen of a flow (the legacy sign-up welcome screen).
 */
interface ViewScreen
