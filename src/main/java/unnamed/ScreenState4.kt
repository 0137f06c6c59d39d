/*
 * Defines a closed set of screen states holding a single ScreenLoaded object.
 */
package unnamed

sealed class ScreenState4 {
    data object ScreenLoaded : ScreenState4()
}
