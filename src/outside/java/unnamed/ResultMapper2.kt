/*
 * RxJava Function adapter that runs a lambda on each result and casts the output to
 * UpstreamSource.
 */
package unnamed

import io.reactivex.functions.Function

class ResultMapper2(private val mapper: (Any?) -> Any?) : Function<Any, UpstreamSource> {
    override fun apply(result: Any): UpstreamSource {
        return mapper.invoke(result) as UpstreamSource
    }
}
