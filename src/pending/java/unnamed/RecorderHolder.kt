package unnamed

class RecorderHolder(val analyticsRecorder: DelegatingTracker) : BaseViewModel()
