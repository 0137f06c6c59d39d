// Piece of unnamed/CardNetworkChecker.kt (same directory); not compiled. The class's
// supertype CardNetworkCheckerContract (it stood first: `) : CardNetworkCheckerContract, MastercardSonicHandler {`), verbatim,
// with the imports only it uses. WAITS FOR: CardNetworkCheckerContract (in src/outside: it names other members, matches
// and reset, than this implementer has) and the member's `override`. The class holds isMastercardSonicEnabled
// (CardNetworkInfo: the Google Pay order, GooglePayPurchaseOrder) and trackMastercardSonicShown, which the start-parking
// view model delegates to (MastercardSonicHandler).
