/*
 * Function0 holding one captured object whose meaning depends on type: 0 is a Card, 1 a map view
 * model, 2 a String, 3 an Application, and any other value a JSONObject. Each case casts the
 * capture and calls the matching method, returning its result or Unit.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import com.braze.models.cards.Card;
import com.braze.support.WebContentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel;

import org.json.JSONObject;

public final class LazyResultSupplier implements Function0 {
    public final int type;
    public final Object captured;

    public LazyResultSupplier(Object captured, int type) {
        this.type = type;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Card.i((Card) this.captured);
            // Clears the view model's flag state and returns Unit rather than a value.
            case 1:
                ((UsMapScreenViewModel) this.captured).setFlagState(false);
                return Unit.INSTANCE;
            case 2:
                return WebContentUtils.g((String) this.captured);
            case 3:
                return ChallengeResultCancelled.m2((Application) this.captured);
            default:
                return com.braze.support.j.b((JSONObject) this.captured);
        }
    }
}
