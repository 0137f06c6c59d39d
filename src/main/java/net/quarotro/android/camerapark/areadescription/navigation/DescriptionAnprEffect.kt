package net.quarotro.android.camerapark.areadescription.navigation

import kotlinx.coroutines.CoroutineScope

/**
 * The description page's effect (DescriptionAnprDestination launches it once, keyed on Unit; the compiled lambda
 * DescriptionAnprNavGraphKt$descriptionAnprFlow$2$1$1$1 is declared nowhere): it captures only the navigator, whose one
 * action is refresh, so it leaves the flow through refreshDescriptionAnpr.
 */
internal fun descriptionAnprEffect(navigator: DescriptionAnprNavigator): suspend CoroutineScope.() -> Unit = {
    refreshDescriptionAnpr(navigator)
}
