@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * JvmField exposes the lambda as a plain static field with no getter.
 */
@JvmField
val withdrawalTitleLambda: ComposableLambdaImpl = ComposableLambdaImpl(973266457, false, WithdrawalTitleContent())
