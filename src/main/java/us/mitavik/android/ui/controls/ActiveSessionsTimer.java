/*
 * Shows the time between now and a target date as two-digit days, hours, minutes and seconds,
 * either counting down to the target or up from it. setCountdown or setCountup picks the mode and
 * target and redraws at once; updateActively then keeps redrawing every half second. updateControl
 * derives every field from one millisecond difference, shows either the days group or the seconds
 * group, and turns all digits red while under fifteen minutes are shown.
 */
package us.mitavik.android.ui.controls;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.tools.LayoutTools;

public class ActiveSessionsTimer extends LinearLayout {
	private TextView tenDaysTextView = null;
	private TextView singleDaysTextView = null;
	private TextView tenHoursTextView = null;
	private TextView singleHoursTextView = null;
	private TextView tenMinutesTextView = null;
	private TextView singleMinutesTextView = null;
	private TextView tenSecondsTextView = null;
	private TextView singleSecondsTextView = null;
	private LinearLayout daysContainerLinearLayout = null;
	private LinearLayout secondsContainerLinearLayout = null;
	/**
	 * Null makes every field read zero, which is also under fifteen minutes and so shows red.
	 */
	private Date targetDate = null;
	/**
	 * True counts down to targetDate, false counts up from it; the mode decides which sign of the
	 * difference is clamped to zero.
	 */
	private boolean countdown = true;
	private boolean activelyUpdating = false;
	/**
	 * Remembers the last color applied, so colors are rewritten only when the red state flips;
	 * until the first flip the digits keep their inflated color.
	 */
	private boolean wasRed = false;
	
	public ActiveSessionsTimer(Context context)
	{
		super(context);
		inflateControl();
	}
	
	public ActiveSessionsTimer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		inflateControl();
	}
	
	public ActiveSessionsTimer(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		inflateControl();
	}
	
	public void setCountdown(Date date)
	{
		countdown = true;
		targetDate = date;
		
		updateControl();
	}
	
	public void setCountup(Date date)
	{
		countdown = false;
		targetDate = date;
		
		updateControl();
	}
	
	private void inflateControl()
	{
		ViewGroup view = (ViewGroup)LayoutTools.safeInflate(getContext(), R.layout.active_sessions_timer, this);
		
		tenDaysTextView = (TextView)view.findViewById(R.id.active_session_timer_ten_days_textview);
		singleDaysTextView = (TextView)view.findViewById(R.id.active_session_timer_single_days_textview);
		tenHoursTextView = (TextView)view.findViewById(R.id.active_session_timer_ten_hours_textview);
		singleHoursTextView = (TextView)view.findViewById(R.id.active_session_timer_single_hours_textview);
		tenMinutesTextView = (TextView)view.findViewById(R.id.active_session_timer_ten_minutes_textview);
		singleMinutesTextView = (TextView)view.findViewById(R.id.active_session_timer_single_minutes_textview);
		tenSecondsTextView = (TextView)view.findViewById(R.id.active_session_timer_ten_seconds_textview);
		singleSecondsTextView = (TextView)view.findViewById(R.id.active_session_timer_single_seconds_textview);
		daysContainerLinearLayout = (LinearLayout)view.findViewById(R.id.active_session_timer_days_container_linearlayout);
		secondsContainerLinearLayout = (LinearLayout)view.findViewById(R.id.active_session_timer_seconds_container_linearlayout);
	}
	
	/**
	 * Each run redraws and schedules the next one 500 ms later, a self-repeating chain that ends
	 * when a run finds activelyUpdating false.
	 */
	private Runnable timerRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			if (activelyUpdating)
			{	
				updateControl();

				// A no-argument Handler binds to the current thread's Looper, so the chain stays
				// on the thread that started it.
				Handler handler = new Handler();
				handler.postDelayed(timerRunnable, 500);				
			}
		}
	};
	
	/**
	 * Sets the flag and posts one run after 500 ms; with false that run returns at once, ending
	 * any chain at its next tick.
	 */
	public void updateActively(boolean active)
	{
		activelyUpdating = active;
		Handler handler = new Handler();
		handler.postDelayed(timerRunnable, 500);				
	}
	
	/**
	 * True in countdown mode when the target is null, reached or passed; count-up mode gives
	 * false.
	 */
	public boolean isShowingExpired()
	{
				if (countdown)
				{
					Date now = new Date();
					long diff = 0;
					if (targetDate != null)
					{
						diff = (now.getTime() - targetDate.getTime());
					}
					// A passed target gives a positive difference, clamped to zero so it reads as
					// expired, the same as a null target or the exact moment.
					if (diff>0)
						diff = 0;
					if (diff==0)
						return true;
				}
				return false;

	}
	
	public void updateControl()
	{
		long diff = 0;
		if (targetDate!=null)
		{
			Date now = new Date();
			diff = (now.getTime() - targetDate.getTime());
		}
		
		// A countdown past its target, or a count-up before its start, therefore stays at zero
		// instead of running the other way.
		if (diff>0 && countdown)
			diff = 0;
		else if (diff<0 && !countdown)
			diff = 0;
		
		// A countdown to a future target gives a negative difference, so its magnitude is taken
		// for display.
		if (diff<0)
			diff = -diff;
		
		//Convert to seconds
		diff/=1000;
		
		boolean isRed = false;
		// Under 900 seconds shows red in both modes, so a count-up is red for its first fifteen
		// minutes.
		if (diff<(60*15))
			isRed = true;
		
		// Example: 3,725,000 ms becomes 3725 s, giving 0 days, 1 hour and 125 s left, then 2
		// minutes and 5 seconds.
		int days = (int)(diff/(60 * 60 * 24));
		diff-=(days * 60 * 60 * 24);
		
		int hours = (int)(diff/(60*60));
		diff-=(hours * 60 * 60);
		
		int minutes = (int)(diff/60);
		int seconds = (int)(diff-(minutes*60));
		
		updateDigitGrouping(tenDaysTextView, singleDaysTextView, days);
		updateDigitGrouping(tenHoursTextView, singleHoursTextView, hours);
		updateDigitGrouping(tenMinutesTextView, singleMinutesTextView, minutes);
		updateDigitGrouping(tenSecondsTextView, singleSecondsTextView, seconds);

		// With a day or more the display reads days, hours, minutes; otherwise hours, minutes,
		// seconds.
		if (days>0)
		{
			daysContainerLinearLayout.setVisibility(View.VISIBLE);
			secondsContainerLinearLayout.setVisibility(View.GONE);
		}
		else
		{
			daysContainerLinearLayout.setVisibility(View.GONE);
			secondsContainerLinearLayout.setVisibility(View.VISIBLE);
		}
		
		if (isRed && !wasRed)
		{
			tenDaysTextView.setTextColor(getResources().getColor(R.color.mitavik_red));
			singleDaysTextView.setTextColor(getResources().getColor(R.color.mitavik_red));
			tenHoursTextView.setTextColor(getResources().getColor(R.color.mitavik_red));
			singleHoursTextView.setTextColor(getResources().getColor(R.color.mitavik_red));
			tenMinutesTextView.setTextColor(getResources().getColor(R.color.mitavik_red));
			singleMinutesTextView.setTextColor(getResources().getColor(R.color.mitavik_red));
			tenSecondsTextView.setTextColor(getResources().getColor(R.color.mitavik_red));
			singleSecondsTextView.setTextColor(getResources().getColor(R.color.mitavik_red));
			wasRed = true;
		}
		else if (!isRed && wasRed)
		{
			tenDaysTextView.setTextColor(getResources().getColor(R.color.mitavik_white));
			singleDaysTextView.setTextColor(getResources().getColor(R.color.mitavik_white));
			tenHoursTextView.setTextColor(getResources().getColor(R.color.mitavik_white));
			singleHoursTextView.setTextColor(getResources().getColor(R.color.mitavik_white));
			tenMinutesTextView.setTextColor(getResources().getColor(R.color.mitavik_white));
			singleMinutesTextView.setTextColor(getResources().getColor(R.color.mitavik_white));
			tenSecondsTextView.setTextColor(getResources().getColor(R.color.mitavik_white));
			singleSecondsTextView.setTextColor(getResources().getColor(R.color.mitavik_white));
			wasRed = false;
		}
	}

	/**
	 * Splits a value into tens and units, e.g. 37 gives 3 and 7; at 100 or more the tens view
	 * holds every higher digit, e.g. 123 shows 12 and 3.
	 */
	private void updateDigitGrouping(TextView tenTextView, TextView singleTextView, int amount)
	{
		int tens = amount/10;
		int singles = (amount - tens * 10);
		
		tenTextView.setText(tens + "");
		singleTextView.setText(singles + "");
	}		
}
