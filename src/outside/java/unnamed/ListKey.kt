/*
 * Adds no members to KeyMarker and serves only as a distinct key type.
 */
package unnamed

interface ListKey : KeyMarker
