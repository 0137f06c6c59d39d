/*
 * Declares LocalAppTheme as a ThemeLocal whose default comes from DefaultValueFactory(16).
 */
package unnamed

val LocalAppTheme = ThemeLocal(DefaultValueFactory(16))
