/*
 * RxJava Function adapter that passes each input to a wrapped Kotlin lambda.
 */
package unnamed

class ResultMapper3(private val mapper: (value: Any) -> UpstreamSource) : io.reactivex.functions.Function<Any, UpstreamSource> {
    override fun apply(input: Any): UpstreamSource {
        return mapper(input)
    }
}
