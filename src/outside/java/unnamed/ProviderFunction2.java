/*
 * A supplier that dispatches on id. Id 0 turns a charging session's status string into a
 * ChargingStatus. Id 1 builds a file path for a multi-process coordinator. Any other id builds a
 * lazy-list state at an index taken from a one-shot event, or from the current state value when
 * the event yields nothing.
 */
package unnamed;

import androidx.datastore.core.MultiProcessCoordinator;

import java.io.File;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo;
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus;

public final class ProviderFunction2 implements Function0 {
    public final Object target;
    public final int id;

    public ProviderFunction2(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        androidx.compose.foundation.lazy.LazyListState listState;
        switch (this.id) {
            case 0:
                ChargingSessionInfo chargingSessionInfo = (ChargingSessionInfo) this.target;
                ChargingStatus.Companion companion = ChargingStatus.Companion;
                String status = chargingSessionInfo.status;
                companion.getClass();
                // The lookup from the string to a status is done entirely by fromValue on the
                // companion object.
                return ChargingStatus.Companion.fromValue(status);
            case 1:
                MultiProcessCoordinator multiProcessCoordinator = (MultiProcessCoordinator) this.target;
                String suffix = multiProcessCoordinator.e;
                // The path is the absolute path of the coordinator's file b with the string e
                // appended; for example, /d/store and -x give /d/store-x.
                File file = new File(multiProcessCoordinator.b.getAbsolutePath() + suffix);
                // The file is passed to the static method f before it is returned.
                MultiProcessCoordinator.f(file);
                return file;
            default:
                SingleEvent singleEvent = (SingleEvent) this.target;
                // A null from consume falls back to state.value, which must be a Number.
                Integer num = (Integer) singleEvent.consume();
                int index;
                if (num != null) {
                    index = num.intValue();
                } else {
                    index = ((Number) singleEvent.state.value).intValue();
                }
                // The index is passed with 0 as the second argument, so a consumed 5 gives c(5,
                // 0).
                listState = new androidx.compose.foundation.lazy.c(index, 0);
                return listState;
        }
    }
}
