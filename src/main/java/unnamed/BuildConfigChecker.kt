package unnamed

/**
 * Both strings are constants, so isDebugBuild always returns false.
 */
class BuildConfigChecker(
    val repository: BrandProvider,
) {

    // The build type is fixed when the app is built.
    fun isDebugBuild(): Boolean = "release" == "debug"
}
