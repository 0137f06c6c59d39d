/*
 * Exposes a CrashlyticsLogger as a public property and holds no other state.
 */
package unnamed

class ErrorReporter2(val errorRecorder: CrashlyticsLogger)
