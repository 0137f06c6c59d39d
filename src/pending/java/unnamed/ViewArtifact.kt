package unnamed

data class ViewArtifact(
    val name: String,
    val coordinate: String,
    val licenses: ListView2<ViewLicense>,
)
