package net.quarotro.android.camerapark.confirmation

import kotlinx.coroutines.CoroutineScope
import unnamed.LegacyModule

/** The activated page's launched effect: activatedAccountCheck on the page's view model. */
class ActivatedAccountEffect(private val legacyModule: LegacyModule) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activatedAccountCheck(legacyModule)
    }
}

/** The deactivated page's launched effect: deactivatedAccountCheck on the page's view model. */
class DeactivatedAccountEffect(private val legacyModule: LegacyModule) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deactivatedAccountCheck(legacyModule)
    }
}
