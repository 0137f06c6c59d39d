/*
 * A bound function reference taking no arguments: invoking it casts the receiver to
 * ProductPackageActions and calls onContinueClicked, so a receiver of another type makes the cast
 * throw.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.ProductPackageActions

internal class FooterContinueClickedCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as ProductPackageActions).onContinueClicked()
    }
}
