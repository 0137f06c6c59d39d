/*
 * The outcomes of form setup and organization validation; two carry a payload, and None means
 * there is no event.
 */
package unnamed

sealed class FormSetupEvent {
    data class OnInvalidOrganization(
        val errorText: String?,
    ) : FormSetupEvent()

    data object None : FormSetupEvent()

    data object OnFormSetupError : FormSetupEvent()

    data class OnFormSetupSuccess(
        val isRegistrationTargetCountries: Boolean,
    ) : FormSetupEvent()

    data object OnValidOrganization : FormSetupEvent()
}
