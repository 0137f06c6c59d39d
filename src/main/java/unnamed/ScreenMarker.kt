/*
 * Declares a marker interface that only inherits ModifierNodeProvider and adds no members.
 */
package unnamed

interface ScreenMarker : ModifierNodeProvider
