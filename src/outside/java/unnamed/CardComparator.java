/*
 * Orders Braze content cards by casting both arguments to Card and passing them to
 * BrazeContentCardUtils.e.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;

import java.util.Comparator;

public final class CardComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return BrazeContentCardUtils.e((Card) obj, (Card) obj2);
    }
}
