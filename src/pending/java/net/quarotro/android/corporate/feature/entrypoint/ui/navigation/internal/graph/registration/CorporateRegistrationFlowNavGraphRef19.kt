package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments
import unnamed.NavigationEntry

internal class CorporateRegistrationFlowNavGraphRef19(
  private val receiver: CorporateArguments,
) {
  /**
   * Returns whatever resultFromEntry yields for the given entry.
   */
  public operator fun invoke(it: NavigationEntry) = receiver.resultFromEntry(it)
}
