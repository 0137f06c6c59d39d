/*
 * Exposes three texts: a title, a message and an action label.
 */
package unnamed

interface LabelProvider {
    val title: String
    val message: String
    val actionLabel: String
}
