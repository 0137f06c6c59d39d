/*
 * Declares an empty class with no members or behavior.
 */
package net.quarotro.android.location

class LocationPlaceholder
