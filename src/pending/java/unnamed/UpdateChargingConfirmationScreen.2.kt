// Piece of unnamed/UpdateChargingConfirmationScreen.kt (src/main/java); not compiled. chargeupdate1: the line of the
// compiled form (unnamed/UpdateConfirmationContent.java, src/outside) that waits in src/pending/java: the price
// increment chip (net/quarotro/android/parking/flows/charging/update/updatepage/ui/priceincrement/PriceIncrement.kt,
// pending: ChipLabel, rememberSmartLoading, PriceIncrementContent declared nowhere). It goes back when it compiles.
// WAITS FOR: PriceIncrement.kt's showPriceIncrement; the state's hasPriceIncrement and priceDetails.increment (the
// page's state holds the increment as priceState.incrementState, IncrementState.Data while a new price shows).

// --- after the knob, before the bottom section:
                if (state.hasPriceIncrement) {
                    showPriceIncrement(
                        state.priceDetails.increment,
                        clock,
                        Modifier.layoutId("priceChip").padding(horizontal = 16.dp, vertical = 6.dp),
                        0f,
                    )
                }
