/*
 * Holds a CrashlyticsLogger as its only value.
 */
package unnamed

class ErrorRecorderHolder2(val errorRecorder: CrashlyticsLogger)
