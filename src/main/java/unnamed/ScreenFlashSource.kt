/*
 * Visibility listener type that adds no members of its own.
 */
package unnamed

interface ScreenFlashSource : VisibilityListener
