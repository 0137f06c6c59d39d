/*
 * Each trigger casts the event to FeedUpdatedEvent and passes it, together with the stored list
 * view and fragment, to BrazeFeedFragment.A.
 */
package unnamed;

import android.widget.ListView;

import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;

public final class FeedUpdateSubscriber implements IEventSubscriber {
    public final BrazeFeedFragment fragment;
    public final ListView listView;

    public FeedUpdateSubscriber(final BrazeFeedFragment fragment, final ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public final void trigger(final Object event) {
        // Any event of another type throws ClassCastException here.
        BrazeFeedFragment.A(listView, (FeedUpdatedEvent) event, fragment);
    }
}
