package unnamed

/**
 * Marks a class that builds one of the app's provided objects (ErrorMessageFactory, RegistryFactory).
 */
interface ModuleFactory
