/*
 * The kind field chooses the behaviour: kind 0 casts the value to Card and returns the result of
 * o.
 */
package unnamed

import com.braze.jetpackcompose.contentcards.o
import com.braze.models.cards.Card

class ContentCardsAction(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> o(value as Card)
            else -> {
                // Any other kind only casts the value to String, which throws if it is not a
                // String, and then returns Unit.
                value as String
                Unit
            }
        }
}
