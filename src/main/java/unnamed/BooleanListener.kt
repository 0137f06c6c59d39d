package unnamed

/**
 * Listens to changes in the form of boolean values.
 */
public fun interface BooleanListener {
    /**
     * Called with a new value.
     *
     * @param value New value.
     */
    public fun onChanged(value: Boolean)
}
