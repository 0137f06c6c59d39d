// Piece of net/quarotro/android/mvvm/phoneverification/ui/VerificationCodeActivity.kt (same directory); not compiled.
// Taken out by verify1 when the activity moved into the build: the activity's compose flow, which waits for
// - the view model's composeEnabled (the flag that picks the compose flow over the legacy fragment) and submitCode,
//   declared nowhere (ParkingVerificationCodeViewModel has neither; onCodeChanged verifies six digits),
// - a VerificationCodeFormState with allowPassword, phoneNumber and isNewUser (the tree's has none of them),
// - VerificationCodeShownEvent, declared nowhere,
// - the compose screen: unnamed/VerificationCodeContent.java (pending) draws
//   net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeScreenContent, and the other
//   VerificationCodeContent of this package net.quarotro.android.phoneverification.ui.VerificationCodeScreenKt,
//   both declared nowhere; the screen's lambdas (ActionLambda19, ActivityActionSupplier, CallbackAdapter2,
//   DeferredAction20, SwitchedFunction02, BackPressedFunction) read static fields of the activity (DEFAULT_INT, staticMarker,
//   stability) and view model members (actions, navigation, analytics) declared nowhere.
// Until then onCreate runs the legacy branch (the LegacyVerificationCodeFragment page) alone; ChangeObserver and
// VerificationResultHandler, which only this branch uses, compile in the file. The lines go back where the notes say.
package net.quarotro.android.mvvm.phoneverification.ui

// imports (after the LegacyVerificationCodeViewState import, and in the unnamed block)
import unnamed.VerificationCodeContent
import unnamed.VerificationCodeShownEvent

// smsReceiver.onReceive: after the regex match, before postViewState (where the file's note stands)
                        // Only the compose flow submits the code on its own; the legacy flow is
                        // just told the code arrived.
                        if (viewModel.composeEnabled.value) {
                            viewModel.submitCode(pinState.verificationCode)
                        }

// onCreate: after the pin state's fields, in place of the file's note; the file's legacy lines (from bindings = to the
// fragment's transaction) go back into the else branch
        // Form state is seeded from the pin state; the phone number is the country prefix followed
        // by the number.
        containerObject.setFormState(
            containerObject.getFormState().copy(
                allowPassword = iterator.allowPassword,
                phoneNumber = countryCode + phone,
                isNewUser = isNewUser.toBoolean(),
            )
        )
        if (viewModel.composeEnabled.value) {
            val tracker = viewModel.verificationCodeTracker
            val newUser = tracker.let { viewModel.pinState.newUser }
            tracker.analyticsRecorder.track(VerificationCodeShownEvent(newUser))
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val density = resources.displayMetrics.density
            // Narrow screens get a compact layout
            val rez = displayMetrics.widthPixels / density < 400.0f
            val content = VerificationCodeContent(this, rez)
            setContent { composableLambdaInstance(489381792, true, content).invoke(currentComposer, 0) }
            viewModel.requestVerificationCode(false, OtpMethodType.SMS)
            viewModel.viewStateLiveData.observe(this, ChangeObserver(VerificationResultHandler(this)))
        } else {
            // (the file's legacy lines)
        }
