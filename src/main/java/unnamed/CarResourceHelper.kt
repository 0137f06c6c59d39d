package unnamed

/**
 * Helper handed to the car screens' view models and holders; its callers only take it as a
 * constructor argument, and AppServiceModule builds it with no arguments.
 */
class CarResourceHelper
