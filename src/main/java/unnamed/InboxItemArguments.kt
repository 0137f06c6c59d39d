package unnamed

/**
 * The five mandatory arguments of the inbox item route as the host names them: the first commit's
 * InboxItemKeys, in its declaration order (title, description, image url, domain, action url).
 */
object InboxItemArguments {
    val first = InboxItemKeys.titleKey
    val second = InboxItemKeys.descriptionKey
    val third = InboxItemKeys.imageUrlKey
    val fourth = InboxItemKeys.domainKey
    val fifth = InboxItemKeys.actionUrlKey
}
