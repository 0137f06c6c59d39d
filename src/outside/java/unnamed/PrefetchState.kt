/*
 * Holds the state for prefetching items by index. While subcomposeState is set, each prefetch
 * request is built from it with the shared reuseQueue and handed to its scheduler. Without it,
 * schedulePrefetch returns a no-op handle. PrefetchHandle collects extra requests for other
 * indices under one index.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

class PrefetchState(){
    var subcomposeState:PrefetchProvider?=null
    var nextIndex=0
    val reuseQueue=ReuseQueue()
    var minIndex=-1
    var maxIndex=-1
    var prefetchScheduler:Listener?=null
    var prefetchListener:((IntValueSetter)->Unit)?=null

    /**
     * The deprecated constructor is the only path shown that sets the scheduler and the listener
     * fields.
     */
    @Deprecated(message="Please use overload without Prefetch Scheduler.")
    constructor(prefetchScheduler: Listener?, prefetchListener: ((IntValueSetter) -> Unit)?) : this(){
        this.prefetchScheduler=prefetchScheduler
        this.prefetchListener=prefetchListener
    }

    /**
     * The packed offsetConstraint becomes the request's Constraints before the request is
     * dispatched. The index is traced after dispatch, and the same request object is returned so
     * the caller can start or cancel it.
     */
    fun schedulePrefetch(i:Int,offsetConstraint:Long,isComposition:Boolean,scheduleTimeNs:((PrefetchResult)->Unit)?):PrefetchRequest
        = subcomposeState?.run{
            // A scheduler that is an ActionListener6 is also passed into the Request, while any
            // other scheduler is passed as null.
            val requestScheduler=scheduler;val hasScheduler=requestScheduler is ActionListener6;val schedulerWrapper=requestScheduler as? ActionListener6
            val request=Request(i,reuseQueue,schedulerWrapper,scheduleTimeNs)
                .apply{constraints=Constraints(offsetConstraint)}
            if(hasScheduler){
                    // With an ActionListener6, isComposition selects onReceived and otherwise
                    // onStarted. Any other scheduler takes the generic schedule call.
                    if(isComposition)(requestScheduler as ActionListener6).onReceived(request)else(requestScheduler as ActionListener6).onStarted(request)
                }else{requestScheduler.schedule(request)}
                TraceHelper.traceValue(i,"compose:lazy:schedule_prefetch:index")
                request
        }?:NoOpPrefetchHandle

    inner class PrefetchHandle(val index:Int):IntValueSetter{
        val requests=ArrayList<Any?>()
        override val defaultValue:Int get()=index
        /**
         * Each setValue appends a new Request with no completion callback. It does nothing while
         * subcomposeState is null.
         */
        override fun setValue(i:Int){subcomposeState?.run{requests.add(Request(i,reuseQueue,scheduler as? ActionListener6,null))}}
    }

    interface PrefetchRequest{
        fun start()
        fun cancel()
    }

    interface PrefetchResult
}
