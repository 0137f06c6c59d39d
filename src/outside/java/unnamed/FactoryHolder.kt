/*
 * A nested Factory builds a new FactoryHolder and ignores both of its arguments. All Factory
 * instances compare equal and share one hash code.
 */
package unnamed

class FactoryHolder {

    class Factory : ProviderFactory4 {
        override fun create(parent: MarkerInterface4, resultProvider: ResultProvider): FactoryHolder {
            return FactoryHolder()
        }

        override fun equals(other: Any?): Boolean {
            return other is Factory
        }

        override fun hashCode(): Int {
            return Factory::class.java.hashCode()
        }
    }
}
