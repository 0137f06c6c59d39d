// Piece of net/quarotro/android/mvvm/phoneverification/ui/VerificationCodeActivity.kt (same directory); not compiled.
// Taken out by verify1 when the activity moved into the build; vcode brought its compose flow back (composeEnabled,
// submitCode, the form state's seeding, VerificationCodeShownEvent, the code request and VerificationResultHandler).
// What still waits is the compose screen's content: unnamed/VerificationCodeContent.java (pending) wraps in the flavor
// theme the VerificationCodeContent of this package (pending; the caller's name VerificationCodeScreenContent is now
// pointed at it), which calls net.quarotro.android.phoneverification.ui.VerificationCodeScreenKt.VerificationCodeScreen
// (declared nowhere) with its back press (BackPressedFunction, in the build) and eight callbacks built from lambda
// classes declared nowhere under the names it uses (ActivityCallbackGroup, ActivityActionGroup, ActivityTaskGroup,
// ActivityRunnableGroup, ActivityCommandGroup, ActivityConsumerGroup, ActivityInputHandlerGroup, ActivityEventGroup);
// their activity kinds stand in R8-merged lambda classes whose other kinds do not compile (ActionLambda19,
// ActivityActionSupplier, DeferredAction20, SwitchedFunction02 pending; MultiTaskFunction in src/outside; the code
// input's CallbackAdapter2 is in the build), and those read the activity's static DEFAULT_INT/staticMarker/stability
// (a compose stability field, declared nowhere) and view model members (actions, navigation, analytics, requestOtp).
// The lines go back where the notes say.
package net.quarotro.android.mvvm.phoneverification.ui

// imports (in the unnamed block)
import unnamed.VerificationCodeContent

// onCreate's compose branch: after the VerificationCodeShownEvent's track, in place of the file's note
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val density = resources.displayMetrics.density
            // Narrow screens get a compact layout
            val rez = displayMetrics.widthPixels / density < 400.0f
            val content = VerificationCodeContent(this, rez)
            setContent { composableLambdaInstance(489381792, true, content).invoke(currentComposer, 0) }
