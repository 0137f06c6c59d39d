/*
 * LiveData whose value is the current source's value passed through a map function, or a fixed
 * default while no source is set; observeSource swaps the source.
 */
package unnamed

import androidx.lifecycle.LiveData

open class MappedLiveData<I, O>(val defaultValue: O,
                                val mapFunction: SourceFunction<I, O>) : SourceMediatorLiveData<O>() {

    var liveDataSource: LiveData<I>? = null

    override fun d(): O? {
        // With no source the default is returned unmapped; otherwise the result of d() on the
        // source goes through mapFunction.
        val source = liveDataSource ?: return defaultValue
        return mapFunction.apply(source.d())
    }

    fun observeSource(liveDataSource: LiveData<I>) {
        val previous = this.liveDataSource
        if (previous != null) {
            // Detach the previous source before switching to the new one
            val removed = sources.d(previous)
            if (removed != null) {
                removed.liveData.i(removed)
            }
        }
        // Stored before posting, so the field already points at the new source when the posted
        // task runs.
        this.liveDataSource = liveDataSource
        TaskRunner.post(IndexedTask(1, this, liveDataSource))
    }

}
