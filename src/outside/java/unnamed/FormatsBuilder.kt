/*
 * Builder mixin in which appended pieces accumulate in formatList. Constants become
 * ConstantFormatStructure entries, and build wraps all accumulated formats into a
 * BiasFormatStructure.
 */
package unnamed

interface FormatsBuilder<Target, ActualSelf : FormatsBuilder<Target, ActualSelf>> : ParserBuilder {
    val formatList: FormatChain<Target>

    fun build(): BiasFormatStructure<Target> = BiasFormatStructure(formatList.formats)

    override fun appendConstant(value: String) {
        formatList.addFormat(ConstantFormatStructure(value))
    }

    fun actualSelf(): ActualSelf
}
