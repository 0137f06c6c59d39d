/*
 * A bound function reference taking one boolean: invoking it casts the receiver to
 * ProductPackageActions and passes the boolean unchanged to setInProgress; a receiver of another
 * type makes the cast throw.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.ProductPackageActions

internal class FooterSetInProgressCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Boolean, Any?> {
    override fun invoke(p0: Boolean) {
        (receiver as ProductPackageActions).setInProgress(p0)
    }
}
