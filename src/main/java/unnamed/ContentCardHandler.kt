/*
 * Contract for binding a ContentCard, reporting whether content exists, and resetting.
 */
package unnamed

import net.quarotro.android.messagecenter.data.ContentCard

interface ContentCardHandler {
    fun reset()
    fun hasContent(): Boolean
    fun bind(contentCard: ContentCard)
}
