/*
 * Creates one top-level untracked ComposableLambda with a fixed key and a ComposableLambdaFactory
 * body. The file-level suppressions and opt-in allow the internal runtime call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val ComposableLambdaHolder10: ComposableLambda =
    composableLambdaInstance(-1521024496, false, ComposableLambdaFactory())
