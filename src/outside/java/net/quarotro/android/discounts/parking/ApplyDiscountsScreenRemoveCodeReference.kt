/*
 * Adapts a function reference into a Function1 that removes a discount code from the view model's
 * selected codes.
 */
package net.quarotro.android.discounts.parking

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference that removes a code from the selected codes. */
internal class ApplyDiscountsScreenRemoveCodeReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), Function1<Any?, Any?> {
  override operator fun invoke(p0: Any?) {
    val code = p0 as String
    val viewModel = this.receiver as ApplyDiscountsViewModel
    val selectedCodes = viewModel.selectedCodesFlow
    val codes = selectedCodes.value.toMutableList()
    // Removes only the first matching code. If the code is absent, the contents stay the same, but
    // a new list is still assigned.
    codes.remove(code)
    selectedCodes.value = codes
  }
}
