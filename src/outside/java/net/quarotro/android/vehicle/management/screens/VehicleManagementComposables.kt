/*
 * Holds two composable lambdas created once in a singleton, so every caller reuses the same
 * instances. One shows titled loading content and the other shows a progress indicator.
 */
package net.quarotro.android.vehicle.management.screens

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ProgressIndicatorContent
import unnamed.TitledLoadingContent

object VehicleManagementComposables {
    val manageContent = composableLambdaInstance(
        key = 1396972865,
        tracked = false,
        block = {
            TitledLoadingContent()
        })

    val selectContent = composableLambdaInstance(
        key = 41029221,
        tracked = false,
        block = {
            ProgressIndicatorContent()
        }
    )
}
