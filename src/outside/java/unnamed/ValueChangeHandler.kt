/*
 * Passes each insets value to onChange and then returns it unchanged.
 */
package unnamed

class ValueChangeHandler : ConsumedInsetsNode() {
    /**
     * This must be assigned before consumeInsets runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onChange: (IntrinsicWidthMeasurer) -> Unit

    override fun consumeInsets(insets: IntrinsicWidthMeasurer): IntrinsicWidthMeasurer {
        onChange(insets)
        return insets
    }
}
