/*
 * A callback that copies a fixed title onto the TypeConverterRegistry it receives.
 */
package unnamed

class DeepLinkTitleSetter(val title: String) : Function1<TypeConverterRegistry, Unit> {
    override fun invoke(it: TypeConverterRegistry) {
        it.title = title
    }
}
