// Piece of unnamed/LoginEntryPoint.java: waits for VerificationCodeFragment (see AppFragmentInjector.2.kt; injectLegacyVerificationCodeFragment stands in the file); the interface line (extends ConfirmPhoneNumberBinder) stays in LoginEntryPoint.java, the import belongs after the package line and the methods in the body.
package unnamed;


public interface LoginEntryPoint extends ConfirmPhoneNumberBinder {
    void onResult(VerificationCodeFragment view);
}
