// The two kinds of unnamed.SwitchingTask that were Braze SDK log-message lambdas merged into the
// app's class: they call private synthetic members of the Braze SDK (absent from the served
// com.braze classes), and nothing in the app constructs these kinds.
//
//            0 -> return BackgroundInAppMessagePreparer.r(captured as String)
//            else -> return com.braze.models.response.g.a(captured as JSONObject)
