package unnamed

class MultiFunction(@JvmField val arity: Int) : (Any) -> Any {

    override fun invoke(input: Any): Any {
        // With arity 0 the function configures a boolean argument set to false; any other arity
        // packs a vector into a size.
        when (arity) {
            0 -> {
                val builder = input as ArgumentBuilder
                builder.setType(ArgumentTypes.booleanType)
                builder.setValue(false)
                return Unit
            }

            else -> {
                val vector = input as Vector2D
                val roundedFirst = Math.round(vector.first)
                // Negative values are clamped to 0. For example (-1.4, 2.6) becomes width 0 and
                // height 3.
                val width = if (roundedFirst < 0) 0 else roundedFirst
                val roundedSecond = Math.round(vector.second)
                val height = if (roundedSecond >= 0) roundedSecond else 0
                // Width in the upper 32 bits, height in the lower 32 bits.
                return PackedSize(height.toLong() and 4294967295L or (width.toLong() shl 32))
            }
        }
    }

}
