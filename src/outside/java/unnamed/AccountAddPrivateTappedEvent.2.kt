// Piece of unnamed/AccountAddPrivateTappedEvent.kt (src/main/java); not compiled.
// The class in src/main is the personal account page's add personal account tap's event
// (AddPersonalAccountFunction). These lines wait:
// WAITS FOR: AccountScreenContent (declared nowhere).
// The file's annotations and imports as they stood:
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
// The class body, after shutdown():

    companion object {
        @JvmField
        val content: ComposableLambda = composableLambdaInstance(1433289074, false, AccountScreenContent())
    }
