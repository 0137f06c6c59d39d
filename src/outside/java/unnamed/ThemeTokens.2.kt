/*
 * Groups the color, typography and shape schemes that a theme exposes.
 */
package unnamed

interface ThemeTokens {
    val colors: ColorScheme2
    val typography: ResumeNavigationAction
    val shapes: ShapeScheme
}
