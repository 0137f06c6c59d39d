/*
 * Holds a key-value store as mLocal, built together with a version checker.
 */
package unnamed

class LocalStateHolder(
    val mLocal: KeyValueStore2,
    appVersion: BuildConfigChecker
)
