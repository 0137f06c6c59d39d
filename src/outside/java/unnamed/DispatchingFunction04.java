/*
 * No-argument lambda whose variant picks one of four actions on an untyped target. The actions are
 * building a card view result, opening a fixed web page, logging a main-map load failure, or, for
 * any other variant, a library response call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.braze.models.cards.Card;
import com.braze.ui.widget.BaseCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.usmap.viewmodel.UsMainMapViewModel;

public final class DispatchingFunction04 implements Function0
{
    public final int variant;
    public final Object target;
    
    public DispatchingFunction04(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return com.braze.requests.w.a((com.braze.models.response.d)this.target);
            }
            case 2: {
                ((UsMainMapViewModel)this.target).mapTracker.eventTracker.track(new MainMapLoadFailedEvent());
                return Unit.INSTANCE;
            }
            // An implicit VIEW intent lets the system choose the handling app, and the target must
            // be a Context that can start activities.
            case 1: {
                ((Context)this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.parking.example/nl/prijzen")));
                return Unit.INSTANCE;
            }
            case 0: {
                return BaseCardView.a((Card)this.target);
            }
        }
    }
}
