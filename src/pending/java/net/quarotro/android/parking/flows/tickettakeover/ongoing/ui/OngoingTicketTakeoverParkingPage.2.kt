// Lines cut from OngoingTicketTakeoverParkingPage.kt (src/main) by takeover5: they wait for pieces of another shape or
// declared nowhere: DiscountCodeSection
// (unnamed/DiscountCodeSection.kt in pending: an object with discountCodeSection(state, clock, discountCodeState,
// onDiscountCodeClick), ~40 errors), HorizontalDivider(startIndent, longDivider).
// takeover7: the ticket reminder sheet stands in OngoingTicketTakeoverParkingPage.kt (RallyBottomSheets.kt's
// showRallyBottomSheet; the handler's markTicketReminderSheetShown, declared nowhere, is the local store's putBoolean
// of the key, as the sheet's compiled callback DeferredCleanupThunk writes it).
// The area header stands in OngoingTicketTakeoverParkingPage.kt (takeover6: ParkingAreaListItem2.ParkingAreaRow), and so does
// the spinning loader.
// Imports:
import unnamed.DiscountCodeSection
import unnamed.HorizontalDivider

// OngoingTicketTakeoverParkingDetails, after the first Spacer:
        // The current time is read on each recomposition, so the discount section sees a fresh
        // value only when this composable recomposes.
        DiscountCodeSection(
            state = state,
            now = clock.toEpochMillis(),
            discountCodeState = discountCodeState,
            onDiscountCodeInteraction = onDiscountCodeClick,
        )
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(startIndent = 20.dp, longDivider = true)
