package unnamed

/**
 * Builder of the payment device source's component; the activity component makes a new one over
 * the app's analytics hub on every call.
 */
class PaymentDeviceSourceBuilder(val analyticsRecorder: DelegatingTracker)
