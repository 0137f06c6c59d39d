/*
 * Packs five deferred actions into one no-argument function, chosen by kind, with target cast to
 * the type that kind expects. Kind 0 builds a boolean mutable state. Kind 1 runs the node's
 * optional callback and returns true. Kinds 2 and 3 return created context dependencies or a view
 * model's initial state. Any other kind opens the help deep link.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.CombinedClickableNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.carrepo.models.Car;
import net.quarotro.android.vehicle.management.screens.VehicleManagementActionKt;
import net.quarotro.android.vehicle.management.screens.VehicleScreenState;

public final class TaskAction implements Function0 {

	public final Object target;
	public final int kind;
	public TaskAction(
		Object target,
		int kind
	) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final Object invoke() {
		int kind = this.kind;
		Object obj = this.target;
		switch (kind) {
			case 0:
				Car cars = VehicleManagementActionKt.extractCar(((VehicleScreenState.ViewState2) obj).mode);
				// A null car and a non-default car both give false; structural equality means
				// setting an equal value later is not treated as a change.
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf((cars != null && cars.isDefault), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 1:
				CombinedClickableNode this$0 = (CombinedClickableNode) obj;
				Function0<Unit> function0 = this$0.M;
				if (function0 != null) {
					function0.invoke();
				}
				// True is returned even when the node has no callback.
				return Boolean.TRUE;
			case 2:
				return ContextDependencies.create((Context) obj);
			case 3:
				return ((BaseViewModel2) obj).createInitialState();
			default:
				TaskAction9 action = (TaskAction9) obj;
				DeepLinkDispatcher sessionHolder = action.tabsSessionHolder;
				List<String> paymentDeepLinks = DeepLinks.paymentDeepLinks;
				action.openDeepLink(sessionHolder, Uri.parse("quarotro://navigate/help"));
				return Unit.INSTANCE;
		}
	}
}
