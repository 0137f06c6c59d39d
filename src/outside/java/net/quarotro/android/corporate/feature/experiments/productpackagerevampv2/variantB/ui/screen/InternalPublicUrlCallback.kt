/*
 * A bound function reference typed as a string-to-Unit function: invoking it casts the receiver to
 * ProductPackageActions and passes the string unchanged to handlePublicUrl; a receiver of another
 * type makes the cast throw.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.ProductPackageActions

internal class InternalPublicUrlCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as ProductPackageActions).handlePublicUrl(p0)
    }
}
