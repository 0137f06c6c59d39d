/*
 * Declares an empty class with no members or behaviour.
 */
package net.quarotro.android.subscriptions.navigation

class SubscriptionsNavigationDefaults
