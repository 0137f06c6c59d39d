/*
 * Reports whether the NavController back stack holds an entry for the route held in the
 * TextProvider2's contentDescription, so callers get a Boolean instead of an exception.
 */
package net.quarotro.android.parking.flows.bucket40.navigation.impl

import unnamed.TextProvider2
import androidx.navigation.NavController

private class BucketParkingFlowNavigationImplKt_rememberBucketNavigationImpl_1_3(private val receiver: NavController) : Function1<TextProvider2, Boolean> {
  override fun invoke(p1: TextProvider2): Boolean {
    // An IllegalArgumentException from the receiver is reported as false.
    return try {
  receiver.getBackStackEntry(p1.contentDescription)
  // The looked-up entry is discarded, because only its presence matters here.
  true
} catch (e: IllegalArgumentException) {
  false
}
  }
}
