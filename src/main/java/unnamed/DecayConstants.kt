/*
 * Stores the power x for which 0.9^x equals 0.78, about 2.36.
 */
package unnamed

import kotlin.math.ln

private val decayExponent: Float = (ln(0.78) / ln(0.9)).toFloat()
