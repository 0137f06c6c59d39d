// Piece of net/quarotro/android/mvvm/multifactorverification/contanier/forgotlicenceplate/MfvForgotLicencePlateFragment.kt
// (src/main/java); not compiled. WAITS FOR MfvScreenEvents (declared nowhere). Its line goes back at the end of
// onViewCreated.
        tracker.analytics.track(MfvScreenEvents.FORGOT_LICENCE_PLATE)
