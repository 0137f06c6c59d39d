/*
 * Bottom sheet sizing: a private pair of spacing floats packed into one value, and a public
 * maximum height.
 */
package unnamed

private val packedSpacing = packFloats(16f, 8f)

val maxHeight: Float = 200f
