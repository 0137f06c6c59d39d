/*
 * Analytics event "parking-spots-selection-screen-closed" with no properties; its companion picks
 * one container MIME type for a list of sample tracks.
 */
package unnamed

class ParkingSpotsSelectionScreenClosedEvent() : ConfigSection {

    /**
     * variant is accepted but ignored, so this builds the same object as the no-argument
     * constructor.
     */
    constructor(variant: Int) : this()

    override val name: String
        get() = "parking-spots-selection-screen-closed"

    override fun properties(): Map<String, AnalyticsParam> =
        emptyMap()

    companion object {

        @JvmStatic
        fun resolveMimeType(sampleIndexes: ArrayList<SampleIndex>): String? {
            // Each track's MIME type updates one slot: any video sets "video/mp4", any audio sets
            // "audio/mp4", image/heic becomes "image/heif", image/avif is kept, and other images
            // or types change nothing.
            return sampleIndexes
                .map { it.track.format.mimeType }
                .fold(initial = Triple<String?, String?, String?>(null, null, null)) { acc, mimeType ->
                    val video = acc.first
                    val audio = acc.second
                    val image = acc.third

                    when {
                        MimeTypeChecks.isVideo(mimeType) -> Triple("video/mp4", audio, image)
                        MimeTypeChecks.isAudio(mimeType) -> Triple(video, "audio/mp4", image)
                        MimeTypeChecks.isImage(mimeType) -> {
                            val nextImageMimeType = when (mimeType) {
                                "image/heic" -> "image/heif"
                                "image/avif" -> "image/avif"
                                else -> image
                            }
                            Triple(video, audio, nextImageMimeType)
                        }
                        else -> acc
                    }
                }
                .let { (video, audio, image) ->
                    when {
                        video != null -> video
                        audio != null -> audio
                        image != null -> image
                        else -> "application/mp4"
                    }
                }
        }
    }
}
