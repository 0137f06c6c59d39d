// Piece of unnamed/ParkingAlreadyOngoingActiveSessionRoute.kt (same directory); not compiled.
// The event's companion holds a composable lambda of another screen whose content class
// ActiveSessionContent is declared nowhere; it belongs in the class when that compiles.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

    companion object {
        @JvmField
        val activeSessionLambda: ComposableLambda =
            composableLambdaInstance(-517411421, false, ActiveSessionContent())
    }
