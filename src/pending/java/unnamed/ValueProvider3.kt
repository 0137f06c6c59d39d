package unnamed

/**
 * Supplies a ProvidedValue on each call.
 */
interface ValueProvider3 {
    fun provideValue(): ProvidedValue
}
