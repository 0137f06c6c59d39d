/*
 * Packs three one-argument callbacks chosen by kind. Kinds 0 and 1 set PrimaryType or
 * SecondaryType on a ValueHolder8, and any other kind formats a LazyLogMessage.
 */
package unnamed

class NavArgumentLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as ValueHolder8
            builder.setType(NavArgType.PrimaryType)
            Unit
        }
        1 -> {
            val builder = p1 as ValueHolder8
            builder.setType(NavArgType.SecondaryType)
            Unit
        }
        else -> {
            val entry = p1 as LazyLogMessage
            // Starts the text as "position <level>: '", then hands the message and a closing quote
            // to appendAndBuild.
            NoOpReleaseCallback.appendAndBuild(
                StringBuilder("position ").append(entry.level).append(": '"),
                entry.message(),
                '\'',
            )
        }
    }
}
