/*
 * Marker interface that adds nothing to the ComposeDefaultsProvider it extends.
 */
package unnamed

interface ViewStateMarker : ComposeDefaultsProvider
