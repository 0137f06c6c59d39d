package unnamed

/**
 * What a deep link that opened a corporate screen asks for: the registration, the contact form,
 * a link the corporate screens do not know (with the link, for the error report), or none.
 */
sealed interface DeepLinkType {
    data object Registration : DeepLinkType

    data object Contact : DeepLinkType

    data class Unknown(val link: String) : DeepLinkType

    data object None : DeepLinkType
}
