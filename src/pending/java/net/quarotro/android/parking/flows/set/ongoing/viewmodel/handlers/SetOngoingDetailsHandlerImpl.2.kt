// Piece of SetOngoingDetailsHandlerImpl.kt (same directory; not compiled). Moved in session 10 wave 22 (setongoing):
// the handler's clear(), which opens the area information sheet with the parking's pop-up message and its sticker
// requirement: AreaSpecificInfoSheetState.Visible (src/main unnamed) takes a title and a text, both strings, so the
// requirement does not fit it as declared. It goes back (with `fun clear()` in unnamed/FlowController.kt, moved out
// with it) when the sheet state carries the requirement, as the details screen's sheet (AreaSpecificInfoSheet)
// shows it.

    // Shows the area info sheet for the current ongoing parking
    override fun clear() {
        // The pop-up message is shown only when showPopUpMessage is set; otherwise the sheet opens
        // with an empty message rather than null.
        val detailedItem = ongoingParkingProvider.state.value
        val popUpMessage = detailedItem.popupMessage.takeIf {
            detailedItem.showPopUpMessage
        }.orEmpty()
        val stickerRequirement = parseStickerRequirement(detailedItem.stickerRequirement)
        stateFlow.value = AreaSpecificInfoSheetState.Visible(popUpMessage, stickerRequirement)
    }

