/*
 * Renders the payment-method editing UI from an optional edit-sheet state and payment profile. It
 * shows a success popup once a default method has been set, and a bottom sheet whose visibility
 * follows the state. Every dismissal path calls the same onEditSheetDismiss, so the caller owns
 * resetting that state.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.UiMessageState

@Composable
internal fun PaymentMethodBottomSheet(
    editSheetState: EditSheetState?,
    paymentProfile: PaymentProfile2?,
    onEditSheetDismiss: () -> Unit,
    setPaymentMethodForFeature: (String) -> Unit,
    onRemovePaymentCard: (String) -> Unit
){
    // The sheet opens only when the state asks for it and a profile exists, so a null state or a
    // null profile keeps it hidden.
    val showMop = editSheetState?.showEditMopSheet == true && paymentProfile != null
    editSheetState?.let { state ->
        if (state.showDefaultAddedConfirmation) {
            FullScreenPopup(
                state = UiMessageState.Message(
                    message = stringRes(
                        PaymentStringResources.payment_default_payment_method_set
                    ),
                    trailingContent = null,
                    type = PopupType.SUCCESS
                ),
                onDismiss = onEditSheetDismiss
            )
        }
    }
    ModalBottomSheet(
        event = if (showMop) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        onDismissRequest = onEditSheetDismiss
    ) {
        PaymentMethodSheetContent(
            profile = paymentProfile,
            state = editSheetState,
            setPaymentMethodForFeature = setPaymentMethodForFeature,
            onRemovePaymentCard = onRemovePaymentCard,
            onDismiss = onEditSheetDismiss
        )
    }
}
