package unnamed

class RecorderHolder(val analyticsRecorder: AnalyticsRecorder) : BaseViewModel()
