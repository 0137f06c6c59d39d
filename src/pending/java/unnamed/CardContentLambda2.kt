@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.bucket.cards.BucketCardStateBuilder
import net.quarotro.android.parking.flows.bucket.cards.BucketSession
import net.quarotro.android.parking.flows.bucket.cards.ui.AnimatedBucketCard
import androidx.compose.foundation.lazy.LazyItemScope

internal class CardContentLambda2(val card: BucketSession) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, intValue: Int) {
        // Lets the composer skip this group when the changed flags show nothing is dirty.
        if (!composer.shouldExecute((intValue and 17) != 16, intValue and 1)
        ) {
            // Skipped content must still be closed by this call before returning early.
            composer.skipToGroupEnd()
            return
        }
        val callbacks = this.card.callbacks
        val epochMillis = this.card.clock.toEpochMillis()
        val changed = composer.changedInstance(this.card)
        // Reads the remembered builder; it is only rebuilt when the card changed or nothing was
        // stored yet.
        var action = composer.rememberedValue()
        if (changed || action === Composer.Empty) {
            action = BucketCardStateBuilder(this.card)
            // Stores the new builder so later recompositions reuse it.
            composer.updateRememberedValue(action)
        }
        AnimatedBucketCard(
            callbacks,
            epochMillis,
            null,
            0L,
            (action as () -> Unit),
            composer,
            0
        )
    }

}
