/*
 * Adapts one stored target to several callback interfaces, and each method casts the target to the
 * type it needs. apply invokes it as a dispatcher, call as a one-argument function, run passes it
 * with the value to LayerNode.b, and then wraps it in an already completed Task.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.extension.compose.style.layers.internal.LayerNode
import rx.functions.Action1
import com.google.android.gms.tasks.Tasks

internal class ActionAdapter(val target: Any) : OnSuccessCallback, Expected.Action<None>, Action1<Any?>, MapLookupFunction {
    override fun apply(arg: Any): Any {
        return (target as ActionDispatcher3<Any, EventNotification>).invoke(arg)
    }

    override fun call(arg: Any?) {
        (target as (Any?) -> Unit).invoke(arg)
    }

    override fun run(value: None) {
        LayerNode.b(target as LayerNode, value)
    }

    override fun then(arg: Any?): Task<*> {
        return Tasks.forResult(target as ConfigFetchHandler.a)
    }
}
