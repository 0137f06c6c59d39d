/*
 * Adapts a function reference into a Function1 that adds a discount code to the view model's
 * selected codes.
 */
package net.quarotro.android.discounts.parking

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference that appends a code to the selected codes. */
internal class ApplyDiscountsScreenAddCodeReference(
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
    // Builds a new list so the stored one is not changed in place. A code that is already present
    // is added again.
    val codes = selectedCodes.value.toMutableList()
    codes.add(code)
    selectedCodes.value = codes
  }
}
