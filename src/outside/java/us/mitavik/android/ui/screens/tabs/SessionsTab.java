/*
 * Shows the user's active parking sessions as swipeable pages and runs their countdown timers. On
 * each resume, once the view pager is attached and about to draw, obtainParkingActions fetches the
 * list from the server. updateControls then drops sessions whose stop time has passed, chooses
 * between the empty and content layouts, rebuilds the pager adapter, restores the selected page
 * and starts a 200 ms timer loop. When a page's timer shows expiry, the loop stops, an expiry
 * animation plays and, one second after it ends, updateControls rebuilds the pages from the list
 * already held. Stop, extend and ready-to-leave requests come back from the pages through the
 * listener interface and lead to a confirm dialog, a delete call or another activity.
 */
package us.mitavik.android.ui.screens.tabs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.actionbarsherlock.internal.nineoldandroids.animation.Animator;

import java.util.ArrayList;
import java.util.Date;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.ActiveSessionsPage;
import us.mitavik.android.ui.controls.ActiveSessionsTimer;
import us.mitavik.android.ui.controls.DotView;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.adapters.ParkingSessionPagerAdapter;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.dialogs.StopConfirmDialog;
import us.mitavik.android.ui.screens.base.BaseTab;
import us.mitavik.android.ui.screens.general.AmanoActivity;
import us.mitavik.android.ui.screens.general.StartDurationActivity;
import us.mitavik.android.ui.screens.settings.ParkingHistoryDetailsActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.sessions.NotificationSession;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.active.DeleteParkingActionConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.active.GetParkingActionListConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.active.PostParkingActiveConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.history.GetParkingActionHistoryConversation;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.api.rest.data.ParkingZonePriceResponse;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class SessionsTab extends BaseTab implements ActiveSessionsPage.StopExtendListener
{
	// Instance state
	public static class SessionsTabInstanceState extends InstanceState
	{
		/**
		 * Last list returned by the server, trimmed of expired entries by updateControls; it is
		 * null until the first successful fetch, and updateControls reads its size, so it may run
		 * only after a fetch has filled it.
		 */
		public ArrayList<ParkingAction> parkingActions = null;
		/**
		 * Id of the session whose page the user last landed on; -1 means none, and only values
		 * above zero trigger auto-selection in updateControls.
		 */
		public int selectedParkingActionId = -1;
	}
	
	// Controls
	private ViewPager viewPager = null;
	private LinearLayout multipleSessionsContainerLinearLayout = null;
	private LinearLayout contentContainerLinearLayout = null;
	private LinearLayout loadingContainerLinearLayout = null;
	private LinearLayout noSessionsContainerLinearLayout = null;
	private LoadingView loadingView = null;
	private DotView multipleSessionsDotView = null;	
	private Button showLastSessionButton = null;
	private Button startNewSessionButton = null;
	
	// Handlers & Runnables	
	private Handler postAnimationUpdateHandler = new Handler();
	/**
	 * Carries the posted 200 ms timer ticks; onPause clears its queue so no tick runs while the
	 * tab is paused.
	 */
	private Handler timerHandler = new Handler();
	
	// Extras
	private SessionsTabInstanceState data = null;
	/**
	 * Gates the timer loop: onTimerUpdate does nothing while it is false, so clearing it on pause
	 * or when an expiry animation starts ends the chain of posted ticks.
	 */
	private boolean timerRunning = false;
	
	public static final String MyPREFERENCES = "MyPrefs" ;
	public ParkingZonePriceResponse pzr;
    /**
     * Read at the end of updateControls for the one-shot flagValue that decides whether the meter
     * integration note is shown.
     */
    SharedPreferences sharedpreferences;
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		ViewGroup view = (ViewGroup)inflater.inflate(R.layout.tab_sessions, container, false);
		
		 // Opened here because updateControls reads it later, after the fetch completes;
		 // MODE_PRIVATE keeps the file readable only by this app.
		 sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES,
				
		            Context.MODE_PRIVATE);
		// Find views
		viewPager = (ViewPager)view.findViewById(R.id.tab_sessions_viewpager);
		multipleSessionsContainerLinearLayout = (LinearLayout)view.findViewById(R.id.tab_sessions_multiple_sessions_container_linearlayout);
		contentContainerLinearLayout = (LinearLayout)view.findViewById(R.id.tab_sessions_content_container_linearlayout);
		loadingContainerLinearLayout = (LinearLayout)view.findViewById(R.id.tab_sessions_loading_container_linearlayout);
		noSessionsContainerLinearLayout = (LinearLayout)view.findViewById(R.id.tab_sessions_no_parking_sessions_container_linearlayout);
		loadingView = (LoadingView)view.findViewById(R.id.tab_sessions_loading_view);
		multipleSessionsDotView = (DotView)view.findViewById(R.id.tab_sessions_multiple_sessions_dotview);
		showLastSessionButton = (Button)view.findViewById(R.id.tab_sessions_last_parking_session_button);
		startNewSessionButton = (Button)view.findViewById(R.id.tab_sessions_new_parking_session_button);
		
		// Initialize instance state
		data = new SessionsTabInstanceState();
		// data and the base-class instanceState point at the same object; onPreDraw reads
		// instanceState back into data before each fetch, so the two must stay the same object.
		instanceState = data;
		
		// Set runable for loading view
		loadingView.setRetryRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				// Retrying repeats the whole fetch, which shows the loading view again and
				// replaces the list on success.
				obtainParkingActions();
			}
		});
		
		// Wire events
		showLastSessionButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onShowLastSessionButton();
			}
		});
		startNewSessionButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onStartNewSessionButton();
			}
		});
		
		// Done
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle bundle)
	{
		super.onActivityCreated(bundle);
		
		// Show active session count
		((MainTabContainer)getTabContainer()).showActiveSessionCount();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		
		// If for some reason we are told to abort - we dont have to save any data - nothing is being edited
		// thus the ParkingSession is most likely still here - since its used when paying and retrieved here to be deleted
		if (getTabContainer().getSession(ParkingSession.class) != null)
		{
			getTabContainer().abortSession(ParkingSession.class);
		}
		
		// Show active session count
		((MainTabContainer)getTabContainer()).showActiveSessionCount();
		
		// Wire events for newly created dialogs
		new BaseDialog.OnButtonListener(getTabContainer(), "stop_confirm_dialog")
		{
			// Created on each resume with the same tag that onStop passes to
			// StopConfirmDialog.show; only Yes leads to the delete call, and any button dismisses
			// the dialog.
			@Override
		    public void onButton(Enum button)
		    {
				if(button == StopConfirmDialog.StopConfirmDialogButtons.Yes)
				{
					onStopConfirmed(((StopConfirmDialog)getDialog()).getParkingAction());
				}
				
				getDialog().dismiss();
		    }
		};
	    
		// Check if view pager is in the tab view(view hierarchy is inflated)
		ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				// Note current instance state and get parking action list
				data = (SessionsTabInstanceState)instanceState;
				obtainParkingActions();
								
				// Remove listener and return true
				viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
				return true;
			}
		};
		
		// The pager still has its inflated parent on the first resume, but onPause unparents it,
		// so every later resume takes the else branch and re-adds it to the content container.
		if(viewPager.getParent() != null)
		{
			// Process view pager manually
			viewPager.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
			// Forces a redraw so the pre-draw listener fires even if nothing else invalidates the
			// view.
			viewPager.postInvalidate();
	    }
	    else
	    {
	    	// Create empty view pager to set its height and width
	    	viewPager.setAdapter(new ParkingSessionPagerAdapter(getTabContainer(), new ArrayList<ParkingAction>()));	
		    // An empty adapter is set before re-adding so the pager can be laid out and measured
		    // before the real list arrives.
		    contentContainerLinearLayout.addView(viewPager);
		    
		    // Invalidate view pager to expand it on page
		    viewPager.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
		    viewPager.postInvalidate();
	    }
	}
	
	@Override
	public void onPause()
	{	L.spam("Stopping timer and removing callbacks.");
		// Clearing the flag and both handler queues stops the tick loop and any pending
		// post-animation rebuild while the tab is hidden.
		timerRunning = false;
		postAnimationUpdateHandler.removeCallbacksAndMessages(null);
		timerHandler.removeCallbacksAndMessages(null);
		// Re-enabled here because an expiry animation in progress leaves the pager disabled, and
		// the callback that would enable it has just been removed.
		viewPager.setEnabled(true);
		
		// Each pager child is cast to ActiveSessionsPage, so this loop holds only while the
		// adapter supplies pages of that type.
		int children = viewPager.getChildCount();
		for(int i = 0; i < children; i++)
		{
			((ActiveSessionsPage)viewPager.getChildAt(i)).stopAnimations();
		}
		
		// Detaching the pager here is what sends the next onResume into its re-add branch.
		getTabContainer().unparent(viewPager);
		super.onPause();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
		// Any result from a launched activity, including StartDurationActivity after an extend,
		// refreshes the whole container activity.
		getTabContainer().refreshActivity();
	}
	
	/**
	 * Called on show last session button
	 */
	private void onShowLastSessionButton()
	{
		// Define handler
		AndroidRestHandler<GetParkingActionHistoryConversation> handler = new AndroidRestHandler<GetParkingActionHistoryConversation>()
		{
			@Override
			public void onSuccess()
			{
				// Test if past parking actions are present
				if(getConversation().getParkingActions().size() < 1)
				{
					// Show problem dialog
					OKDialog.show(getActivity(), "no_previous_sessions_ok_dialog",
							getStringSafe(R.string.tab_sessions_no_previous_sessions_ok_dialog_message));
				}
				else
				{ParkingAction action;
					// Load last
					action = getConversation().getParkingActions().get(0);
					
					// Start new activity
					Intent intent = new Intent(getActivity(), ParkingHistoryDetailsActivity.class);
					// Element 0 of history page 0 is taken as the last session, which holds only
					// if the server lists history newest first.
					intent.putExtra("TAG_PARKINGACTION", Pancake.make(JsonSerializer.class).serialize(action));
					startActivity(intent);
				}
			};
		};
		
		// Create conversation
		GetParkingActionHistoryConversation conversation = new GetParkingActionHistoryConversation();
		// Only the first page is requested because just its first entry is shown.
		conversation.setRequestedPage(0);
		
		// Make call
		apiCall(conversation, handler);
	}
	
	/**
	 * Called on start new session button
	 */
	private void onStartNewSessionButton()
	{
		// Navigate to purchase tab
		getTabContainer().switchTab(0);
	}
	
	/**
	 * Called on timer update
	 */
	private void onTimerUpdate()
	{
		// Returns at once when timerRunning has been cleared, which ends the chain of posted
		// ticks.
		if(timerRunning)
		{
			// Update timers
			if(viewPager != null)
			{
				// getChildCount counts only the pages the pager currently holds as child views,
				// not every session in the list.
				int numberOfChildren = viewPager.getChildCount();
				for(int i = 0; i < numberOfChildren; i++)
				{
					// Get current
					ActiveSessionsPage page = (ActiveSessionsPage)viewPager.getChildAt(i);
				    ActiveSessionsTimer timer = (ActiveSessionsTimer)page.findViewById(R.id.active_session_page_activesessionstimer);
	
				    // Check if timer is finished
				    if(timer.isShowingExpired())
				    {
				    	page.startExpiredAnimation(new Animator.AnimatorListener()
						{
							@Override
							public void onAnimationStart(Animator animation) { }
				
							@Override
							public void onAnimationEnd(Animator animation)
							{
								// The 1000 ms delay leaves a pause after the animation before
								// updateControls removes the expired session and rebuilds the
								// pages.
								postAnimationUpdateHandler.postDelayed(new Runnable()
								{
									@Override
									public void run()
									{
										L.spam("Calling post animation handler!");
										onExpiredAnimationFinished();
									}
								}, 1000L);
							}
				
							@Override
							public void onAnimationCancel(Animator animation) { }
				
							@Override
							public void onAnimationRepeat(Animator animation) { }
						});
				    	// Stopping the loop and disabling swipes keep the pages still until the
				    	// rebuild; break leaves any other expired page for that rebuild, which
				    	// removes it too.
				    	timerRunning = false;
				    	viewPager.setEnabled(false);
				    	break;
				    }
				    else
				    {
				    	timer.updateControl();
				    }
				}
			}
			
			// Launch another update call in 200 ms if animation didn't launch
			if(timerRunning)
			{
				// Reposting after each tick rather than at a fixed rate keeps ticks at least 200
				// ms apart, however long an update takes.
				timerHandler.postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						onTimerUpdate();
					}
				}, 200L);
			}
		}
	}
	
	/**
	 * Called when expired animation finishes
	 */
	private void onExpiredAnimationFinished()
	{
		L.spam("Updating controls and re-enabling viewPager");
		// Re-show active session count
		((MainTabContainer)getTabContainer()).showActiveSessionCount();
		
		// Update controls
		updateControls();
		// Undoes the swipe lock set in onTimerUpdate; updateControls has already restarted the
		// timer loop.
		viewPager.setEnabled(true);
	}
	
	/**
	 * Obtains parking actions
	 */
	private void obtainParkingActions()
	{
		// Show loading view
		show(loadingContainerLinearLayout);
		loadingView.show();
		
		// Create success handler
		AndroidRestHandler<GetParkingActionListConversation> handler = new AndroidRestHandler<GetParkingActionListConversation>()
		{
			@Override
			public void onSuccess()
			{
				// Set parking action list
				data.parkingActions = getConversation().getParkingActions();

				// Update controls and hide loading view
				loadingView.hide();
				hide(loadingContainerLinearLayout);
				updateControls();
			}
			
			@Override
			public void onFailure()
			{
				super.onFailure();
				// On failure the loading container stays visible showing its error state, and its
				// retry runnable calls back into this method.
				loadingView.showError();
			}
		};
		
		// Create conversation and call API
		GetParkingActionListConversation conversation = new GetParkingActionListConversation();
		// NeverShow keeps the communicator's own loading indicator off, since this tab shows its
		// own loading view.
		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
	}
	
	/**
	 * Updates controls
	 */
	private void updateControls()
	{
		// Delete expired sessions
		Date now = new Date();
		// Each stop time is compared with the one instant captured above; after a removal i steps
		// back so the element shifted into slot i is checked too. With stop times [past, past,
		// future], index 0 is removed twice and one entry remains.
		for(int i = 0; i < data.parkingActions.size(); i++)
		{
			if(data.parkingActions.get(i).getStopUTCDate().getTime() < now.getTime())
			{
				// Fix number selection
				if(data.selectedParkingActionId == data.parkingActions.get(i).getId())
				{
					// Clearing the id keeps auto-selection from pointing at a session no longer in
					// the list.
					data.selectedParkingActionId = -1;
				}
				
				// Delete parking action
				data.parkingActions.remove(i);
				i--;
			}
		}
		
		// Show proper data
		if(data.parkingActions.size() == 0)
		{
			show(noSessionsContainerLinearLayout);
			hide(contentContainerLinearLayout);
		}
		else
		{
			hide(noSessionsContainerLinearLayout);
			show(contentContainerLinearLayout);
		}
		
		// Get adapter
		ParkingSessionPagerAdapter adapter = new ParkingSessionPagerAdapter(getActivity(), data.parkingActions);
		// The tab receives stop, extend and ready-to-leave callbacks from every page this adapter
		// builds.
		adapter.setStopExtendListener(this);
		
		// Show multiple session dots only if there are multiple active sessions
		if(data.parkingActions.size() > 1 && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			// Dots appear only in portrait with two or more sessions, and start at index 0 to
			// match the new adapter's first page.
			show(multipleSessionsContainerLinearLayout);
			multipleSessionsDotView.setNumberOfDots(data.parkingActions.size());
			multipleSessionsDotView.setSelectedDotIndex(0);
		}
		else
		{
			hide(multipleSessionsContainerLinearLayout);
		}
		
		// Set to viewpager
		viewPager.setPageMargin(0);
		viewPager.setAdapter(adapter);
		// Recording the selected id lets the same session be reselected after the next rebuild, as
		// long as it has not expired.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{	
			@Override
			public void onPageSelected(int position)
			{
				// Set selected parking action id
				data.selectedParkingActionId = data.parkingActions.get(position).getId();
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
			
			@Override
			public void onPageScrollStateChanged(int state)
			{
				// Update dot view
				if(state == ViewPager.SCROLL_STATE_IDLE)
				{
					// The dot moves only when scrolling settles, not during a swipe.
					multipleSessionsDotView.setSelectedDotIndex(viewPager.getCurrentItem());
				}
			}
		});
				
		// Check if notification session is present
		if(getTabContainer().getSession(NotificationSession.class) != null)
		{
			// Must always stand on the session with the given parking action!
			int parkingActionId = getTabContainer().getSession(NotificationSession.class).parkingActionId;
			// Finishing the NotificationSession makes its forced selection apply once; its id
			// overrides the page the user had chosen.
			getTabContainer().finishSession(NotificationSession.class);
			data.selectedParkingActionId = parkingActionId;
			
			L.spam("Autoselecting parking action with id=" + parkingActionId + ", because NotificationSession asked for it. NotificationSession has been finished.");
		}

		// Auto-select parking session
		if(data.selectedParkingActionId > 0)
		{
			// Search for element and select it
			int i = -1;
			// i tracks each action's position in the list, so a matching id maps straight to the
			// pager index to show.
			for(ParkingAction action : data.parkingActions)
			{
				// Increase dataset position
				i++;
				
				// Check if this action should be selected
				if(action.getId() == data.selectedParkingActionId)
				{
					viewPager.setCurrentItem(i);
				}
			}
		}
		
		// Start timer loop (Always)
		timerRunning = true;
		// Called directly so the timers show current values before the first 200 ms tick.
		onTimerUpdate();
		
		//Check for flag value
		if(!ActiveSessionsPage.isStopVal && (PostParkingActiveConversation.meterIntegrationvalue != null && (PostParkingActiveConversation.meterIntegrationvalue.contains("NoIntegration") || PostParkingActiveConversation.meterIntegrationvalue.contains("EnforcementOnly")))){
		// Show Dialog(if no integration!!)
		boolean flag = false;
		// Reached only when ActiveSessionsPage.isStopVal is false and the stored meter integration
		// value contains NoIntegration or EnforcementOnly; a missing key counts as false, so the
		// note needs true to have been stored first.
		if(sharedpreferences.contains("flagValue")){
			flag = sharedpreferences.getBoolean("flagValue", false);
		}
		
		
		
		if(flag){
			// Resetting the flag before showing the dialog makes the note appear once for each
			// time the flag is set; commit writes the change synchronously.
			SharedPreferences.Editor editor = sharedpreferences.edit();
			editor.putBoolean("flagValue", false);
			editor.commit();
		OKDialog.show(getTabContainer(), "meter_integration_dialog",	getStringSafe(R.string.meter_integration_note),	getStringSafe(R.string.meter_integration_mesage));
	}
		}

	}

	@Override
	public void onExtend(ActiveSessionsPage page, ParkingAction action)
	{
		// Start duration activity (and pass action in extras)
		Intent intent = new Intent(getTabContainer(), StartDurationActivity.class);
		// The action travels as JSON under TAG_EXTEND, and the result comes back through
		// onActivityResult, which refreshes the container.
		intent.putExtra("TAG_EXTEND", Pancake.make(JsonSerializer.class).serialize(action));
		startActivityForResult(intent, 0);
	}

	/**
	 * Only opens the confirmation; the delete happens in onStopConfirmed once the listener created
	 * in onResume sees Yes.
	 */
	@Override
	public void onStop(ActiveSessionsPage page, ParkingAction action)
	{
		// Show stop confirm dialog
		StopConfirmDialog.show(getTabContainer(), "stop_confirm_dialog", action);
	}

	@Override
	public void onReadyToLeave(ActiveSessionsPage page, ParkingAction action)
	{
		// Only Amano and EVal actions react here; any other action type does nothing.
		if(action.getActionType() == ParkingAction.ActionType.Amano)
		{
			startActivity(new Intent(getTabContainer(), AmanoActivity.class));
		}
		else if(action.getActionType() == ParkingAction.ActionType.EVal)
		{
			OKDialog.show(getTabContainer(), "ready_to_leave_instructions_dialog",
					getStringSafe(R.string.tab_sessions_ready_to_leave_instructions_dialog_title),
					getStringSafe(R.string.tab_sessions_ready_to_leave_instructions_dialog_message));
		}
	}

	/**
	 * Called on stop confirmed
	 */
	private void onStopConfirmed(ParkingAction action)
	{
		// Define handler
		AndroidRestHandler<DeleteParkingActionConversation> handler = new AndroidRestHandler<DeleteParkingActionConversation>()
		{
			@Override
			public void onSuccess()
			{
				// Opens the history details screen with the parking action returned by the delete
				// call, serialized as in onShowLastSessionButton.
				Intent intent = new Intent(getTabContainer(), ParkingHistoryDetailsActivity.class);
				intent.putExtra("TAG_PARKINGACTION",
						Pancake.make(JsonSerializer.class).serialize(getConversation().getParkingAction()));
				startActivity(intent);
				// Posting the refresh runs it on a later pass of the main looper, after
				// startActivity has returned.
				new Handler().post(new Runnable()
				{
					@Override
					public void run()
					{
						getTabContainer().refreshActivity();
					}
				});
			};
		};
		
		// Create conversation
		DeleteParkingActionConversation conversation = new DeleteParkingActionConversation();
		// The id is sent as a string, and AlwaysShow lets the communicator show its loading
		// indicator during the call.
		conversation.setParkingActionId(action.getId() + "");
		
		// Call webservice
		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
	}
}
