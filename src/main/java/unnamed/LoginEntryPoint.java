package unnamed;

/**
 * Injects the fragments of the phone sign-in: confirm number and the verification code screens.
 */
public interface LoginEntryPoint extends ConfirmPhoneNumberBinder {
}
