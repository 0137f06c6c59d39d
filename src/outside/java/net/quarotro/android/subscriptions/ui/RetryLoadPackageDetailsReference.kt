/*
 * Adapts the view model's action for retrying the package-details load into a zero-argument
 * callback.
 */
package net.quarotro.android.subscriptions.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RetryLoadPackageDetailsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The bound receiver is cast on each call, so a receiver of the wrong type throws only when
     * invoked.
     */
    override fun invoke() {
        (receiver as SubscribeToParkViewModel).retryLoadPackageDetails()
    }


}
