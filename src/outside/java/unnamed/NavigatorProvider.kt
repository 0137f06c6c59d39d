/*
 * Contract for exposing a navigator, typed as ReadOnlyList.
 */
package unnamed

interface NavigatorProvider {
    val navigator: ReadOnlyList
}
