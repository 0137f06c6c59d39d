package unnamed;

/**
 * Injects the sign-up welcome fragment (first screen of the legacy registration).
 */
public interface ApplicationInjector {
    void getLanguages(SignupWelcomeFragment view);
}
