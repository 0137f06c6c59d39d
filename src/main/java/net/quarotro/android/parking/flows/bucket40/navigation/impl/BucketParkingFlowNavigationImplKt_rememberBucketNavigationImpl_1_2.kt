package net.quarotro.android.parking.flows.bucket40.navigation.impl

import net.quarotro.android.navigation.popBackStackTo
import unnamed.TextProvider2
import androidx.navigation.NavController

/**
 * Binds the receiver so callers pass only a destination and a flag to popBackStackTo.
 */
private class BucketParkingFlowNavigationImplKt_rememberBucketNavigationImpl_1_2(private val receiver: NavController) : Function2<TextProvider2, Boolean, Unit> {
  override fun invoke(p1: TextProvider2, p2: Boolean) {
    receiver.popBackStackTo(p1, p2)
  }
}
