package unnamed

/**
 * View ids of the MFV container (mfv_fragment_container): its root holds the flow's pages.
 */
object MfvContainerIds {
    val page: Int = R.id.container
}
