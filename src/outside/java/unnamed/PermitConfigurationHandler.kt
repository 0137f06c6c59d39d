/*
 * Serves one target through two callback interfaces. As an RxJava Action1, it hands the
 * PermitConfiguration to the target's dao. As an Expected action, it forwards to
 * SnowStateApplier.b.
 */
package unnamed

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.extension.compose.style.precipitations.SnowStateApplier
import net.quarotro.android.epclient.web.data.PermitConfiguration
import rx.functions.Action1

class PermitConfigurationHandler(val target: Any) : Action1<Any>, Expected.Action<None> {

    override fun call(value: Any) {
        val source = target as PermitConfigurationSource
        val pc = value as PermitConfiguration
        source.dao.onPermitConfiguration(pc)
    }

    override fun run(value: None) {
        SnowStateApplier.b(target as SnowStateApplier, value);
    }
}
