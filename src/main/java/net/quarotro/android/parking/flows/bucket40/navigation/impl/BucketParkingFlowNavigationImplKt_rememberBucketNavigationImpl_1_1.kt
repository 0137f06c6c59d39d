package net.quarotro.android.parking.flows.bucket40.navigation.impl

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController

/**
 * Binds the receiver so callers pass only a result key and a handler to
 * navigateWithBuilder.
 */
private class BucketParkingFlowNavigationImplKt_rememberBucketNavigationImpl_1_1(private val receiver: NavController) : Function2<String, Function1<Any?, Unit>, Unit> {
  override fun invoke(p1: String, p2: Function1<Any?, Unit>) {
    receiver.navigateWithBuilder(p1, p2)
  }
}
