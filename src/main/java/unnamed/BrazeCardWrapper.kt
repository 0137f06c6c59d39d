/*
 * Wraps a Braze card so that callers log clicks and impressions through it.
 */
package unnamed

import com.braze.models.cards.Card

class BrazeCardWrapper(val brazeCard: Card) {
    fun logClick() {
        brazeCard.logClick()
    }

    fun logImpression() {
        brazeCard.logImpression()
    }
}
