/*
 * Wraps the exception in SdkResult.Failure, building a new wrapper each time the property is read.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.exception.CorporateException

internal val CorporateException.asFailure: SdkResult.Failure<CorporateException> get() = SdkResult.Failure(this)
