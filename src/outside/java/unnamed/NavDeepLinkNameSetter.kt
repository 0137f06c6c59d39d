/*
 * Configuration block that sets the receiver's title to the stored name.
 */
package unnamed

class NavDeepLinkNameSetter(
    val name: String
) : (TypeConverterRegistry) -> Unit {
    override fun invoke(deepLinkDsl: TypeConverterRegistry) {
        deepLinkDsl.title = name
    }
}
