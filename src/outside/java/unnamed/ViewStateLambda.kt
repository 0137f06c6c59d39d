/*
 * Function object that dispatches on kind. Kind 0 casts the receiver to ItemList and registers its
 * items on the given LazyListScope. Any other kind treats the receiver as
 * MarketingConsentViewModel and the argument as a Throwable, and posts the mapped message as an
 * error event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.commonregflow.marketingconsent.MarketingConsentViewModel
import net.quarotro.rally.components.list.ItemContentLambda
import net.quarotro.rally.components.list.ItemKeyLambda
import androidx.compose.foundation.lazy.LazyListScope

class ViewStateLambda(private val receiver: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // The item count comes from size(). No keys are given, so items are keyed by position,
            // and ItemKeyLambda supplies the content type.
            0 -> with(receiver as ItemList<*>) {
                (p1 as LazyListScope).items(
                    count = size(),
                    key = null,
                    contentType = ItemKeyLambda(this),
                    itemContent = composableLambdaInstance(2039820996, true, ItemContentLambda(this, this)),
                )
            }

            else -> with(receiver as MarketingConsentViewModel) {
                val userMessage = errorMessageMapper.getMessage(context, p1 as Throwable)
                error.setValueFromBackground(SingleEvent(userMessage))

                Unit
            }
        }
    }
}
