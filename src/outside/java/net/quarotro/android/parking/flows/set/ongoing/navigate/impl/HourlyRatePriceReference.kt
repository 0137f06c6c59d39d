/*
 * Adapts a bound HourlyRatePresenter to a one-argument function that forwards a price string to
 * onPriceChanged.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.HourlyRatePresenter

internal class HourlyRatePriceReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String?, Any?> {
    /**
     * A null price is passed through unchanged.
     */
    override fun invoke(p1: String?) = (this.receiver as HourlyRatePresenter).onPriceChanged(p1)
}
