/*
 * Exposes content and an optional title, and can be reset.
 */
package unnamed

import kotlin.String

interface ContentSource {

    val content: TypeSelectorRoute

    fun reset()

    val title: String?

}
