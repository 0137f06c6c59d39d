package unnamed

/**
 * Returns the same stored offset for any density and never reads its argument.
 */
internal class OffsetFunction(val offset: Long) : (PxDpSpConverter) -> IntOffset {
    override fun invoke(density: PxDpSpConverter): IntOffset {
        return IntOffset(offset)
    }
}
