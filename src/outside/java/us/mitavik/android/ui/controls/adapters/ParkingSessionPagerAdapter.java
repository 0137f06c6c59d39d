/*
 * Shows one page per active parking session in a ViewPager and relays each page's stop, extend and
 * ready-to-leave events to one outside listener. The constructor builds all pages and keeps them
 * for the adapter's lifetime. instantiateItem and destroyItem only add these prebuilt views to the
 * container and remove them. The adapter registers itself as each page's listener and forwards a
 * call only when setStopExtendListener has supplied a target, so events fired before that are
 * dropped.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import us.mitavik.android.ui.controls.ActiveSessionsPage;
import us.mitavik.api.rest.data.ParkingAction;

public
class ParkingSessionPagerAdapter
    extends PagerAdapter
    implements ActiveSessionsPage.StopExtendListener
{
    private ArrayList<ParkingAction>            parkingActions         =  null;
    private ArrayList<ActiveSessionsPage>       activeSessionsPages    =  null;
    private ActiveSessionsPage.StopExtendListener stopExtendListener   =  null;

    public
    ParkingSessionPagerAdapter(Context context, ArrayList<ParkingAction> parkingActions)
    {
        // Pages are created eagerly, one per action and in order, so a page's index equals its
        // action's index in the list passed in.
        activeSessionsPages  =  new ArrayList<ActiveSessionsPage>();

        for (ParkingAction curParkingAction : parkingActions)
        {
            ActiveSessionsPage curFragment  =  new ActiveSessionsPage(context);

            curFragment.setParkingAction(curParkingAction);

            curFragment.setStopExtendListener(this);

            activeSessionsPages.add(curFragment);
        }

        // A lone page is switched to its single-page layout. This runs only here, so the page set
        // is fixed once construction ends.
        if (activeSessionsPages.size() == 1)
            activeSessionsPages.get(0).resizeForSinglePageMode();
    }

    @Override
    public
    Object instantiateItem(ViewGroup container, int position)
    {
        // The prebuilt page is both the view added to the container and the key returned, which is
        // why isViewFromObject can compare by identity.
        container.addView(activeSessionsPages.get(position));

        return(activeSessionsPages.get(position));
    }

    @Override
    public
    void destroyItem(ViewGroup container, int position, Object object)
    {
        // This only detaches the view. The page stays in the list and is added again by a later
        // instantiateItem for the same position.
        container.removeView((View)object);
    }

    public
    ActiveSessionsPage getPageAt(int position)
    {
        return(activeSessionsPages.get(position));
    }

    @Override
    public
    int getCount()
    {
        return(activeSessionsPages.size());
    }

    @Override
    public
    boolean isViewFromObject(View view, Object contents)
    {
        return(view == contents);
    }

    @Override
    public
    float getPageWidth(int position)
    {
        float result  =  1.0f;

        // With more than one session, each page takes 95% of the pager width, which leaves part of
        // the neighbouring page visible. A single page fills the full width.
        if (activeSessionsPages != null  &&  activeSessionsPages.size() > 1)
            result  =  0.95f;

        return(result);
    }

    public
    ActiveSessionsPage.StopExtendListener getStopExtendListener()
    {
        return(stopExtendListener);
    }

    public
    void setStopExtendListener(ActiveSessionsPage.StopExtendListener stopExtendListener)
    {
        this.stopExtendListener = stopExtendListener;
    }

    @Override
    public
    void onExtend(ActiveSessionsPage ratePage, ParkingAction parkingAction)
    {
        // Each of the three forwarders does nothing while no outside listener is set.
        if (stopExtendListener != null)
            stopExtendListener.onExtend(ratePage, parkingAction);
    }

    @Override
    public
    void onStop(ActiveSessionsPage ratePage, ParkingAction parkingAction)
    {
        if (stopExtendListener != null)
            stopExtendListener.onStop(ratePage, parkingAction);
    }

    @Override
    public
    void onReadyToLeave(ActiveSessionsPage ratePage, ParkingAction parkingAction)
    {
        if (stopExtendListener != null)
            stopExtendListener.onReadyToLeave(ratePage, parkingAction);
    }
}
