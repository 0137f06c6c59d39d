// Piece of unnamed/CardNetworkChecker.kt (same directory); not compiled. Moved verbatim in session 9: the class's
// supertype CardNetworkCheckerContract (it stood first: `) : CardNetworkCheckerContract, MastercardSonicHandler {`) and its
// member isMastercardSonicEnabled, with the imports only they use. WAITS FOR: CardNetworkCheckerContract and CardNetworkInfo,
// declared nowhere (the contract's other readers disagree with this implementer: see the start-parking commits of wave 21).
// The class keeps trackMastercardSonicShown, which the start-parking view model delegates to (MastercardSonicHandler).
// isMastercardSonicEnabled is back in the class (CardNetworkInfo: the Google Pay
// order, GooglePayPurchaseOrder); the supertype waits here (the pending contract names other members: matches, reset),
// and the member's `override` with it.
