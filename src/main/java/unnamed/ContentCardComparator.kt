package unnamed

import com.braze.models.cards.Card

/**
 * The order content cards are offered in (Braze's own content card order): pinned cards first, then
 * the newest first.
 */
class ContentCardComparator : Comparator<Card> {
    override fun compare(a: Card, b: Card): Int = when {
        a.isPinned && !b.isPinned -> -1
        !a.isPinned && b.isPinned -> 1
        else -> b.created.compareTo(a.created)
    }
}
