/*
 * Renders one bucket session card as a lazy list item. It builds a composable that passes the
 * card's callbacks, the current epoch time and a remembered state builder to AnimatedBucketCard,
 * then runs that composable with the given composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.bucket.cards.BucketCardStateBuilder
import net.quarotro.android.parking.flows.bucket.cards.BucketSession
import net.quarotro.android.parking.flows.bucket.cards.ui.AnimatedBucketCard
import androidx.compose.foundation.lazy.LazyItemScope

internal class CardContentLambda2(val card: BucketSession) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, intValue: Int) {
        val content: @Composable () -> Unit = {
            val callbacks = card.callbacks
            val epochMillis = card.clock.toEpochMillis()
            // The state builder is remembered; it is only rebuilt when the card changed.
            val action = remember(card) { BucketCardStateBuilder(card) }
            AnimatedBucketCard(callbacks, epochMillis, getState = action)
        }
        // The lambda is called as a plain (Composer, Int) function with flags 0, so itemScope and
        // intValue are not passed on.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
