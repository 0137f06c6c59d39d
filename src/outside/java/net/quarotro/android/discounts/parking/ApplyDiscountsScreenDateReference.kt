/*
 * Adapts a function reference into a Function1 that formats a LocalDateTime with the view model's
 * date formatter.
 */
package net.quarotro.android.discounts.parking

import kotlinx.datetime.LocalDateTime
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to the view model's date formatting. */
internal class ApplyDiscountsScreenDateReference(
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
  override operator fun invoke(p0: Any?): Any? {
    // Throws ClassCastException if the argument is not a LocalDateTime or the receiver is not an
    // ApplyDiscountsViewModel.
    val time = p0 as LocalDateTime
    val viewModel = this.receiver as ApplyDiscountsViewModel
    return viewModel.dateFormatter.format(time)
  }
}
