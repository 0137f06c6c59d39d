package unnamed;

import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment;

/**
 * Injects the fragments of the phone sign-in: confirm number and the verification code screens.
 */
public interface LoginEntryPoint extends ConfirmPhoneNumberBinder {
    void injectLegacyVerificationCodeFragment(LegacyVerificationCodeFragment fragment);
}
