package unnamed

/**
 * View model holding a CrashlyticsLogger and declaring no members of its own.
 */
class ErrorRecorderHolder3(val errorRecorder: CrashlyticsLogger) : BaseViewModel()
