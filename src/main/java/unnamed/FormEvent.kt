package unnamed

/**
 * The step of the corporate registration form an error sheet's retry goes back to: the form's
 * setup (FormSetup) or its submission (FormSubmission).
 */
sealed interface FormEvent
