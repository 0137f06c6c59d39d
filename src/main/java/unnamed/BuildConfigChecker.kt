package unnamed

/**
 * Both strings are constants, so isDebugBuild always returns false.
 */
internal class BuildConfigChecker(
    private val repository: BrandProvider,
) {

    // The build type is fixed when the app is built.
    fun isDebugBuild(): Boolean = "release" == "debug"
}
