package unnamed

/**
 * Holds one shared ColorsKey, created with the companion.
 */
class SharedPoolHolder
{
    companion object
    {
        @JvmField
        val pool = ColorsKey(ProviderFunction4(0));
    }
}
