/*
 * Does the same as ScreenViewLoadedCallback: invoking it casts the receiver to
 * ProductPackageActions and calls onViewLoaded, so a receiver of another type makes the cast
 * throw.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.ProductPackageActions

internal class ScreenViewLoadedCallbackB(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (receiver as ProductPackageActions).onViewLoaded()
    }
}
