/*
 * Provides one ComposeContent value through its surface property.
 */
package unnamed

interface ItemProvider2 {
    val surface: ComposeContent
}
