/*
 * Holds two composable lambdas as reassignable properties of one object, reachable from anywhere
 * in this module.
 */
package io.mitavik.ondemand.creation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import io.mitavik.core.theme.AppTheme

@Suppress("ktlint:standard:property-naming")
public object ComposableSingletonsOnDemandCreationComponents {
    internal var lambda1: @Composable () -> Unit =
        {}

    /**
     * Shows the zone heading in the theme's h6 typography.
     */
    internal var lambda2: @Composable () -> Unit =
        {
            Text(
                "Select Zone",
                style = AppTheme.typography.materialTypography.h6,
            )
        }
}
