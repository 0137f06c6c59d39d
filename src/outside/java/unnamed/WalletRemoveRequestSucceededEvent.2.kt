// Piece of WalletRemoveRequestSucceededEvent.kt (src/main/java/unnamed; not compiled): the class's companion, as the
// first commit wrote it inside the class (with the file annotations @file:Suppress("INVISIBLE_MEMBER",
// "INVISIBLE_REFERENCE"), @file:OptIn(InternalComposeApi) and the imports of ComposableLambda and composableLambdaInstance).
// WalletRemoveRequestSucceededContent is declared nowhere; nothing reads content.

    companion object {
        // The stored composable lambda is unrelated to the event's name and properties.
        @JvmField
        val content: ComposableLambda =
            composableLambdaInstance(-264167537, false, WalletRemoveRequestSucceededContent())
    }
