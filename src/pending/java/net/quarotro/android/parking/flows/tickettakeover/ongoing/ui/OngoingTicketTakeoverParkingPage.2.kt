// Lines cut from OngoingTicketTakeoverParkingPage.kt (src/main) by takeover5: they wait for pieces of another shape or
// declared nowhere: HorizontalDivider(startIndent, longDivider).
// takeover7: the discount code section stands in OngoingTicketTakeoverParkingPage.kt (DiscountCodeSection's
// discountCodeSection(state, clock, discountCodeState, onDiscountCodeClick), the object's own form of this call).
// takeover7: the ticket reminder sheet stands in OngoingTicketTakeoverParkingPage.kt (RallyBottomSheets.kt's
// showRallyBottomSheet; the handler's markTicketReminderSheetShown, declared nowhere, is the local store's putBoolean
// of the key, as the sheet's compiled callback DeferredCleanupThunk writes it).
// The area header stands in OngoingTicketTakeoverParkingPage.kt (takeover6: ParkingAreaListItem2.ParkingAreaRow), and so does
// the spinning loader.
// Imports:
import unnamed.HorizontalDivider

// OngoingTicketTakeoverParkingDetails, after the discount code section's Spacer:
        HorizontalDivider(startIndent = 20.dp, longDivider = true)
