package unnamed

/**
 * Orders the licences page's libraries by name, ignoring case, so that the sections keyed by the upper-cased
 * first letter stay together (written from its caller, OpenSourceLicenseRepository).
 */
class ArtifactComparator : Comparator<ViewArtifact> {
    override fun compare(a: ViewArtifact, b: ViewArtifact): Int {
        return a.name.compareTo(b.name, ignoreCase = true)
    }
}
