/*
 * Bundles an ay8 context with an error mapper and an error response helper.
 */
package unnamed

class ErrorHandlerHolder(
    val context: ay8,
    val errorMapper: ErrorMapper,
    val errorResponseHelper: ErrorResponseHelper,
)
