// Piece of unnamed/LoginEntryPoint.java: waits for LegacyVerificationCodeFragment and VerificationCodeFragment (see AppFragmentInjector.2.kt); the interface line (extends ConfirmPhoneNumberBinder) stays in LoginEntryPoint.java, the import goes back after the package line and the methods into the body.
package unnamed;

import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment;

public interface LoginEntryPoint extends ConfirmPhoneNumberBinder {
    void injectLegacyVerificationCodeFragment(LegacyVerificationCodeFragment fragment);
    void onResult(VerificationCodeFragment view);
}
