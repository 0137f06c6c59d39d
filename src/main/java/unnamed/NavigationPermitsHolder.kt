/*
 * Holds a NavigatorImpl, exposed only through its PermitsNavigator type.
 */
package unnamed

class NavigationPermitsHolder(navigationPermits: NavigatorImpl) {
    val navigationPermits: PermitsNavigator = navigationPermits
}
