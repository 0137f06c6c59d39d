/*
 * Wraps a CorporateArguments receiver so that invoking this object, with no arguments, calls the
 * receiver's navigateBack.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments

internal class CorporateRegistrationFlowNavGraphRef1(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke() {
    receiver.navigateBack()
  }
}
