/*
 * Adapts a function reference into a no-argument call that reloads the discounts.
 */
package net.quarotro.android.discounts.parking

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch

/** Bound reference that reloads the discounts in the view model's scope. */
internal class ApplyDiscountsScreenLoadReference(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String,
  signature: String,
  flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
  override operator fun invoke() {
    val viewModel = receiver as ApplyDiscountsViewModel
    // Returns at once, while the fetch runs in the view model's scope. The fetch clears the error
    // flag first and is cancelled along with that scope.
    viewModel.viewModelScope.launch { viewModel.fetchDiscounts() }
  }
}
