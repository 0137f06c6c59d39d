// Piece of unnamed/StartStopConfirmationContent.kt; not compiled.
// This item stood in the LazyColumn after the account banner item. It waits for
// StartStopParkingConfirmation(state, callbacks, modifier), the confirmation's body: declared
// nowhere, and only its call survives (src/outside unnamed/StartStopConfirmationItem.kt), no
// compiled form of its body; write it when its output is found, then put the item back and delete
// this file.

            item {
                StartStopParkingConfirmation(state, callbacks, null)
            }
