package net.quarotro.android.parking.flows.bucket40.navigation.impl

import net.quarotro.android.navigation.NavigationHelper
import androidx.navigation.NavController

/**
 * Binds the receiver so callers pass only a result key and a handler to
 * NavigationHelper.observeResult.
 */
private class BucketParkingFlowNavigationImplKt_rememberBucketNavigationImpl_1_1(private val receiver: NavController) : Function2<String, Function1<Object?, Unit>, Unit> {
  override fun invoke(p1: String, p2: Function1<Object?, Unit>) {
    NavigationHelper.observeResult(receiver, p1, p2)
  }
}
