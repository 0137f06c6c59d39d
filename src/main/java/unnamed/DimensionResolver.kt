/*
 * Single-method interface that turns a Context into a Float dimension and can be written as a
 * lambda.
 */
package unnamed

import android.content.Context

fun interface DimensionResolver {
    fun resolveDimension(context: Context): Float
}
