/*
 * Each get casts the supplied instance to ServiceLocator and hands it to
 * AppInstanceFactory.create.
 */
package unnamed

internal class FirebaseAppInstanceProvider(
    private val appProvider: InstanceSupplier,
) : Provider2 {

    override fun get(): Any {
        val firebaseApp = appProvider.instance as ServiceLocator
        return AppInstanceFactory.create(firebaseApp)
    }
}
