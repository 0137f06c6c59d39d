package unnamed

/**
 * A value that a composition remembers: SplashErrorAction.createRemembered makes one and stores it
 * in the composer.
 */
class RememberedHolder
