package unnamed

/**
 * Hands the summary mapper the error reporter it logs unknown area and action types to.
 */
interface ErrorReporterProvider {
    val errorReporter: CrashlyticsLogger
}
