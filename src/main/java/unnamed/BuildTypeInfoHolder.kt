package unnamed

/**
 * Holds the build type's info provider. Written from its reader (map/find's StyleLoader, which reads
 * its feature flags); injectMapFind (ActivityComponentImpl) builds a BuildTypeInfoProvider from the config
 * behaviour.
 */
class BuildTypeInfoHolder(val buildTypeInfoProvider: BuildTypeInfoProvider)

/**
 * The build type's info: its feature flags (the config behaviour). Written from its readers
 * (BuildTypeInfoHolder's reader, map/find's StyleLoader).
 */
class BuildTypeInfoProvider(val featureFlags: KeyValueStore)
