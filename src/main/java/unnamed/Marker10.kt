/*
 * Declares Marker10, an empty interface with no members for implementers to provide.
 */
package unnamed

interface Marker10
