/*
 * Sheet content lambda that renders the join-existing-account header from the owner's request and
 * loading state, passing the content padding, list builder and dismiss callback through. It
 * follows the Compose change-flag protocol: it records whether the padding changed, then calls the
 * header or skips the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope

class SheetContentLambda2(
    val owner: CorporateExistingAccountFirstStepScreenState,
    val contentBuilder: (@JvmSuppressWildcards (@JvmSuppressWildcards LazyListScope) -> Unit),
    val onDismiss: (@JvmSuppressWildcards () -> Unit),
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        var changed = p3
        // Clear bits 2 and 4 mean the padding's state is unknown, so it is compared here: 4 marks
        // it changed and 2 marks it unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (p2.changed(p1)) 4 else 2
        }
        // The masked value equals 18 only when the padding is marked unchanged, bit 16 is set and
        // bit 1 is clear.
        if (p2.shouldExecute(parametersChanged = (changed and 0x13) != 18, flags = changed and 1)) {
            JoinExistingAccountHeader(
                it = p1,
                joinAccountRequest = owner.joinAccountRequest,
                contentBuilder = contentBuilder,
                onDismiss = onDismiss,
                joinAccountLoading = owner.isLoading,
                composer = p2,
                changed = changed and 0xe,
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
