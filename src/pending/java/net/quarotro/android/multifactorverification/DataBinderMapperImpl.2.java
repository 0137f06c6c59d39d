// Piece of net/quarotro/android/multifactorverification/DataBinderMapperImpl.java (same directory); not compiled.
// Moved verbatim from that file in session 6 wave 11 (line numbers of the file at commit 3cdb05b7, before the move),
// so that the module's mapper (its other six bindings are in the build) can land:
//   line 19 (import) and lines 113-117 (case 5 of getDataBinder: mfv_fragment_verification):
//     WAITS FOR unnamed/MfvVerificationBinding2.kt. Since session 7 wave 13 its base and view model compile; what is
//     left is the TextInputLayout validation helper it binds two-way: unnamed/TextInputValidationHelper.kt (its isValid
//     and validationListener, and ValidationListenerAdapter, are declared nowhere; its own text hook is a merged lambda
//     of another screen and its validator an unrelated type) and unnamed/ViewBindingsA.kt, which uses it. The layout
//     keeps its index 5 in the file's tables; until the case comes back getDataBinder returns null for it.

// line 19
import unnamed.MfvVerificationBinding2;
// lines 113-117
                case 5:
                    if ("layout/mfv_fragment_verification_0".equals(tag)) {
                        return new MfvVerificationBinding2(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for mfv_fragment_verification is invalid. Received: "));
