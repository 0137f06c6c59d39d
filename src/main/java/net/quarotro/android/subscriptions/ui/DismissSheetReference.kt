/*
 * A zero-argument callback that hides a bottom sheet by writing to the state it was built with,
 * without using any receiver.
 */
package net.quarotro.android.subscriptions.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

internal class DismissSheetReference(
    private val sheetState: MutableState<RallyBottomSheetEvent>
) : FunctionReferenceImpl(
        0,
        Intrinsics.Kotlin::class.java,
        "dismiss",
        "SubscribeToParkUpsellContent\$dismiss(Landroidx/compose/runtime/MutableState;)V",
        0
    ),
    Function0<Any?> {
    override fun invoke() {
        // Writing to the shared MutableState makes composables that read it recompose and see the
        // sheet hidden.
        sheetState.value = RallyBottomSheetEvent.HIDDEN
    }
}
