/*
 * Declares a contract for anything that exposes a title and a subtitle string.
 */
package unnamed

interface HeaderText {
    val title: String
    val subtitle: String
}
