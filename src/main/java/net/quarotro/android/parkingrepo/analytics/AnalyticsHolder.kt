/*
 * Declares an empty class with no members, state or behaviour.
 */
package net.quarotro.android.parkingrepo.analytics

class AnalyticsHolder
