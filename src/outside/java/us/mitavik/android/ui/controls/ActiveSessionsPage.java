/*
 * Shows one parking action as a page: signage code, location, a timer, stop, extend or
 * ready-to-leave buttons, and a two-column list of session details. setParkingAction stores the
 * action and rebuilds the page through updateControl, and each button click hands the current
 * action to the registered StopExtendListener. Garage actions (EVal and Amano types) count up from
 * their start, others count down to their stop. startExpiredAnimation fades in an expired overlay
 * and freezes later updates, while startTimer and stopTimer drive the timer's periodic redraw.
 */
package us.mitavik.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.internal.nineoldandroids.animation.Animator;
import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;
import com.actionbarsherlock.internal.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.ListView;

import us.mitavik.android.tools.DateTools;
import us.mitavik.android.tools.LayoutTools;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.controls.adapters.TwoColumnDataAdapter;
import us.mitavik.android.ui.dialogs.StopConfirmDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.api.rest.data.ParkingAction;

public class ActiveSessionsPage extends LinearLayout {

	/**
	 * Callbacks for the three buttons; each receives this page and the action held at click time.
	 */
	public interface StopExtendListener {
		void onStop(ActiveSessionsPage page, ParkingAction action);
		void onExtend(ActiveSessionsPage page, ParkingAction action);
		void onReadyToLeave(ActiveSessionsPage page, ParkingAction action);
	}

	private ParkingAction parkingAction = null;
	private ActiveSessionsTimer timer = null;
	private Button stopButton = null;
	private Button extendButton = null;
	private Button readyToLeaveButton = null;
	private TextView titleTextView = null;
	private TextView signageCodeTextView = null;
	private ListView sessionDetailsListView = null;
	private TextView locationTextView = null;
	private RelativeLayout containerLinearLayout = null;
	/**
	 * Set by startExpiredAnimation; nothing in this class clears it, so afterwards updateControl
	 * leaves the page as it is.
	 */
	private boolean ignoreControlUpdates = false;
	private LinearLayout contentSubcontainerLinearLayout = null;
	private LinearLayout expiredSubcontainerLinearLayout = null;
	/**
	 * Kept so stopAnimations can finish the fade; null when no fade has started or after stopping.
	 */
	private ValueAnimator alphaAnimation = null;
	private StopExtendListener listener = null;
    /**
     * Static, so shared by every page; this class only sets it to false, when the extend button is
     * shown.
     */
    public static boolean isStopVal = false;
	
	public ParkingAction getParkingAction()
	{
		return parkingAction;
	}
	
	public void setParkingAction(ParkingAction action)
	{
		parkingAction = action;
		updateControl();
	}
	
	public StopExtendListener getStopExtendListener()
	{
		return listener;
	}
	
	public void setStopExtendListener(StopExtendListener value)
	{
		listener = value;
	}
	
	public ActiveSessionsPage(Context context)
	{
		super(context);
		inflateControl();
	}
	
	public ActiveSessionsPage(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		inflateControl();
	}
	
	public ActiveSessionsPage(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		inflateControl();
	}
	
	private void inflateControl()
	{
		this.setOrientation(LinearLayout.VERTICAL);
		ViewGroup view = (ViewGroup)LayoutTools.safeInflate(getContext(), R.layout.active_session_page, this);

		stopButton = (Button)view.findViewById(R.id.active_session_page_stop_button);
		extendButton = (Button)view.findViewById(R.id.active_session_page_extend_button);
		readyToLeaveButton = (Button)view.findViewById(R.id.active_session_page_ready_to_leave_button);
		timer = (ActiveSessionsTimer)view.findViewById(R.id.active_session_page_activesessionstimer);
		titleTextView = (TextView)view.findViewById(R.id.active_session_page_title_textview);
		signageCodeTextView = (TextView)view.findViewById(R.id.active_session_page_signage_code_textview);
		sessionDetailsListView = (ListView)view.findViewById(R.id.active_session_page_session_details_listview);
		locationTextView = (TextView)view.findViewById(R.id.active_session_page_location_textview);
		containerLinearLayout = (RelativeLayout)view.findViewById(R.id.active_session_page_container_linearlayout);
		contentSubcontainerLinearLayout = (LinearLayout)view.findViewById(R.id.active_session_page_subcontainer_linearlayout);
		expiredSubcontainerLinearLayout = (LinearLayout)view.findViewById(R.id.active_session_page_expired_subcontainer_linearlayout);
		
		// Both start hidden; updateControl shows at most one of them once an action is set.
		stopButton.setVisibility(View.GONE);
		extendButton.setVisibility(View.GONE);
		
		extendButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener!=null)
					listener.onExtend(ActiveSessionsPage.this, getParkingAction());
			}
		});
		
		stopButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener!=null)
					listener.onStop(ActiveSessionsPage.this, getParkingAction());
                else
                {
                    // Without a listener a stop click shows a confirmation dialog instead, which
                    // needs the context to be a BaseActivity for the cast to succeed.
                    StopConfirmDialog.show((BaseActivity)getContext(),"test_stop_confirm",getParkingAction());

                }
			}
		});
		
		readyToLeaveButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener!=null)
					listener.onReadyToLeave(ActiveSessionsPage.this, getParkingAction());
			}
		});

		updateControl();
	}
	
	public void updateControl()
	{
		if (ignoreControlUpdates)
			return;

		// The view check covers calls made before inflateControl has looked the views up.
		if (parkingAction==null || signageCodeTextView == null)
			return;
		
		// Expects the action's zone to be non-null.
		signageCodeTextView.setText(parkingAction.getZone().getSignageCode());
		locationTextView.setText(getContext().getString(R.string.active_session_page_in_text) + parkingAction.getZone().getLocationName());
		
		// Extend takes priority: an action allowed both shows only the extend button.
		if (!parkingAction.isCanExtend() && !parkingAction.isCanStop())
		{
			extendButton.setVisibility(View.GONE);
			stopButton.setVisibility(View.GONE);
		}
		else if (parkingAction.isCanExtend())
		{
            isStopVal = false;
			extendButton.setVisibility(View.VISIBLE);
			stopButton.setVisibility(View.GONE);
		}
		else if (parkingAction.isCanStop())
		{
			stopButton.setVisibility(View.VISIBLE);
			extendButton.setVisibility(View.GONE);
		}
				
		// Garage types show elapsed time from the start date plus the ready-to-leave button; other
		// types show remaining time until the stop date.
		boolean isGarageSession = (parkingAction.getActionType()==ParkingAction.ActionType.EVal || parkingAction.getActionType()==ParkingAction.ActionType.Amano);
		
		if (isGarageSession)
		{
			titleTextView.setText(getContext().getString(R.string.active_session_page_time_elapsed_text));
			readyToLeaveButton.setVisibility(View.VISIBLE);
			timer.setCountup(parkingAction.getStartUTCDate());
		}
		else
		{
			titleTextView.setText(getContext().getString(R.string.active_session_page_time_remaining_text));
			readyToLeaveButton.setVisibility(View.GONE);
			timer.setCountdown(parkingAction.getStopUTCDate());			
		}

		// Rows go in a fixed order, each only when its condition holds: charging code
		// (highlighted), space number, vehicle, start, end, total cost.
		java.util.ArrayList<TwoColumnDataAdapter.TwoColumnData> data = new ArrayList<TwoColumnDataAdapter.TwoColumnData>();
		
		// Null and empty strings both skip the row.
		if (parkingAction.getChargingCode()!=null && parkingAction.getChargingCode().length()>0)
		{
			TwoColumnDataAdapter.TwoColumnData zoneName = new TwoColumnDataAdapter.TwoColumnData();
			zoneName.highlight = true;
			zoneName.leftText = getContext().getString(R.string.active_session_page_zone_charging_code_text);
			zoneName.rightText = parkingAction.getChargingCode();			
			data.add(zoneName);
		}
		
		if (parkingAction.getSpaceNumber()!=null && parkingAction.getSpaceNumber().length()>0)
		{
			TwoColumnDataAdapter.TwoColumnData spaceNumber = new TwoColumnDataAdapter.TwoColumnData();
			spaceNumber.leftText = getContext().getString(R.string.active_session_page_parking_space_text);
			spaceNumber.rightText = parkingAction.getSpaceNumber();
			data.add(spaceNumber);
		}

		// Garage sessions leave out the vehicle, end time and total cost rows.
		if (parkingAction.getCar()!=null && !isGarageSession)
		{
			TwoColumnDataAdapter.TwoColumnData vehicle = new TwoColumnDataAdapter.TwoColumnData();
			vehicle.leftText = getContext().getString(R.string.active_session_page_vehicle_text);
			vehicle.rightText = parkingAction.getCar().toString();
			data.add(vehicle);
		}
		
		TwoColumnDataAdapter.TwoColumnData startedOn = new TwoColumnDataAdapter.TwoColumnData();
		startedOn.leftText = getContext().getString(R.string.active_session_page_started_on_text);
		startedOn.rightText = DateTools.formatDate(getContext(), parkingAction.getStartLocal(), false).toString();
		data.add(startedOn);

		if (!isGarageSession)
		{
			TwoColumnDataAdapter.TwoColumnData endsOn = new TwoColumnDataAdapter.TwoColumnData();
			endsOn.leftText = getContext().getString(R.string.active_session_page_ends_on_text);
			endsOn.rightText = DateTools.formatDate(getContext(), parkingAction.getStopLocal(), false).toString();
			data.add(endsOn);			
		}

		// Total cost appears only once the action can no longer be stopped, and needs a non-null
		// price detail.
		if (!isGarageSession && !parkingAction.isCanStop())
		{
			TwoColumnDataAdapter.TwoColumnData totalCost = new TwoColumnDataAdapter.TwoColumnData();
			totalCost.leftText = getContext().getString(R.string.active_session_page_total_cost_text);
			totalCost.rightText = UITools.formatCurrency(getContext(), parkingAction.getPriceDetail().getTotalPrice());
			data.add(totalCost);			
		}

		sessionDetailsListView.setDividerHeight(0);
		// A new adapter replaces the old one on every update, so the list always reflects the
		// current action.
		sessionDetailsListView.setAdapter(new TwoColumnDataAdapter(getContext(), data));
	}
	
	/**
	 * Disables stop and extend, shows the expired overlay and fades its alpha from 0 to 1 over one
	 * second; onFinish, if given, gets the animator's lifecycle callbacks, including the end.
	 */
	public void startExpiredAnimation(Animator.AnimatorListener onFinish)
	{
		ignoreControlUpdates = true;

		extendButton.setEnabled(false);
		stopButton.setEnabled(false);
		expiredSubcontainerLinearLayout.setVisibility(View.VISIBLE);

		alphaAnimation = ObjectAnimator.ofFloat(expiredSubcontainerLinearLayout, "alpha", 0.0f, 1.0f);
		alphaAnimation.setDuration(1000);
		if (onFinish!=null)
			alphaAnimation.addListener(onFinish);
		alphaAnimation.start();
	}
	
	/**
	 * end() jumps the fade to full opacity and still reports the end to onFinish, since only
	 * update listeners are removed.
	 */
	public void stopAnimations()
	{
		if (alphaAnimation != null)
		{
			alphaAnimation.removeAllUpdateListeners();
			alphaAnimation.end();
			alphaAnimation = null;
		}
	}
	
	/**
	 * Gives the container full width and height with no margins by replacing its layout params.
	 */
	public void resizeForSinglePageMode()
	{
		android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
		params.setMargins(0, 0, 0, 0);
		containerLinearLayout.setLayoutParams(params);
	}
	
	/**
	 * Starts the timer's half-second redraw chain; stopTimer ends it at its next tick.
	 */
	public void startTimer()
	{
		timer.updateActively(true);
	}
	
	public void stopTimer()
	{
		timer.updateActively(false);
	}
}
