// Piece of unnamed/OngoingCardsContainer.kt (src/main/java); not compiled.
// WAITS FOR: OngoingSessionWithModifier (declared nowhere), the card of an order whose start time is after now. The
// condition goes back around the OngoingSession call in OngoingCardContent, which becomes its else branch.

    // A start time after now takes the modifier-aware path; otherwise modifier is not used.
    if (state.startTime > now) {
        OngoingSessionWithModifier(state, now, onClick, modifier)
    } else {
