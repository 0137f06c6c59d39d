// Piece of unnamed/BusinessAccountDataState.kt (src/main/java); not compiled.
// Wave 30 (business2): the state went into the build for the business details page (its account). This line waits:
// WAITS FOR: MoPData (declared nowhere; BusinessAccountStateLambda builds it from the subscription overview's banner).
// After reuseB2CMoPData:
    val accountStatusBanner: MoPData? = null,
