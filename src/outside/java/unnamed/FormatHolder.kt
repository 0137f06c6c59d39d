package unnamed

/**
 * Format structure that builds its formatter and parser once and hands out the same instances afterwards.
 */
public class FormatHolder<T>(formats: List<FormatStructure<in T>>) :
    ConcatenatedFormatStructure<T>(formats) {
    /**
     * Built once in the constructor from the parent's factory methods, before the overrides below
     * could return them.
     */
    @JvmField
    public val formatter: Formatter<T> = super.createFormatter()
    @JvmField
    public val parser: OperationChain<T> = super.createParser()

    /**
     * Returns the cached instance, so repeated calls never rebuild the formatter.
     */
    override fun createFormatter(): Formatter<T> = this.formatter

    override fun createParser(): OperationChain<T> = this.parser
}
