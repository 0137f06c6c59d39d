package net.quarotro.android.navigation

import androidx.navigation.NavController

/**
 * Whether the node's route is on the back stack: getBackStackEntry throws IllegalArgumentException
 * for a route that is not (the bucket flow's compiled reference,
 * BucketParkingFlowNavigationImplKt_rememberBucketNavigationImpl_1_3, holds this body inlined).
 */
public fun NavController.hasNodeInBackStack(node: NavRoute): Boolean =
    try {
        getBackStackEntry(node.contentDescription)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
