/*
 * An empty marker type that stands in for a failed upstream.
 */
package net.quarotro.android.location.impl

class LocationsPlaceholder
