/*
 * Declares a public class with no members, no state and only the default constructor.
 */
package net.quarotro.android.subscriptions.repo

public class SubscriptionsRepoPlaceholder
