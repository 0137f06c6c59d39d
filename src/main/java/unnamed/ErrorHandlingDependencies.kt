/*
 * Bundles an app context, error mapper and error-code holder into one immutable value.
 */
package unnamed

class ErrorHandlingDependencies(
    val context: AppContext,
    val errorMapper: ErrorMapper,
    val errorResponseHelper: ErrorCodesHolder,
)
