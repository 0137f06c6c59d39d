/*
 * Reads a result from a NavBackStackEntry by delegating to the receiver's resultFromEntry, so the
 * return type is inferred from that method.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments
import androidx.navigation.NavBackStackEntry

internal class CorporateRegistrationFlowNavGraphRef14(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(it: NavBackStackEntry) = receiver.resultFromEntry(it)
}
