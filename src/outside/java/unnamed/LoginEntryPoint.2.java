// Piece of unnamed/LoginEntryPoint.java: waits for VerificationCodeFragment (see AppFragmentInjector.2.kt; injectLegacyVerificationCodeFragment is back in the file: updatephone1); the interface line (extends ConfirmPhoneNumberBinder) stays in LoginEntryPoint.java, the import goes back after the package line and the methods into the body.
package unnamed;


public interface LoginEntryPoint extends ConfirmPhoneNumberBinder {
    void onResult(VerificationCodeFragment view);
}
