/*
 * Runs the launch screen: a splash overlay fades out over a tutorial pager that has sign-in and
 * sign-up buttons. onCreate builds five pager pages and starts a self-rescheduling splash tick. It
 * also adds a one-time pre-draw listener that moves the logo into the first page at the same
 * height on screen, and it starts GCM registration on a background task. The splash is held opaque
 * for one second and then fades over one more. The first tick of the fade checks once for a saved
 * username and password and jumps to login when both exist, unless the crash manager reported
 * crashes. Sign-up fetches and caches the system configuration before opening registration, while
 * sign-in opens login directly.
 */
package us.mitavik.android.ui.screens.general;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.CrashManagerListener;
import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.AppSettings;
import us.mitavik.android.config.Configuration;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.AlphaRelativeLayout;
import us.mitavik.android.ui.controls.adapters.IntroTutorialScreenPagerAdapter;
import us.mitavik.android.ui.screens.base.BaseTabContainer;
import us.mitavik.android.ui.screens.base.KillAppSemaphore;
import us.mitavik.android.ui.screens.registration.RegistrationInfoActivity;
import us.mitavik.api.rest.conversations.root.phonixxapi.config.GetConfigurationConversation;

public class IntroActivity extends BaseTabContainer
{
	//------------------------------------------------------------------------------------------------------------------------
	// Private Controls
	//------------------------------------------------------------------------------------------------------------------------
	private Button signInButton = null;
	private Button signUpButton = null;
	private ViewPager viewPager = null;
	private AlphaRelativeLayout splashScreenContainerRelativeLayout = null;
	private ImageView reparentableLogoImageView = null;
	private ImageView splashScreenLogoImageView = null;
	/**
	 * Built in setupTutorialScreens, which must run before measureAndReparentLogo calls
	 * getPageAt(0).
	 */
	private IntroTutorialScreenPagerAdapter adapter = null;
	
	//------------------------------------------------------------------------------------------------------------------------
	// Private Constants
	//------------------------------------------------------------------------------------------------------------------------
	
	// The time it takes for the splash screen to fade...
	private final float splashFadeTime = 1.0f;
	
	//------------------------------------------------------------------------------------------------------------------------
	// Private State Variables
	//------------------------------------------------------------------------------------------------------------------------
	
	private float splashFadeCounter = splashFadeTime + 1.0f;  // +1 second for show time...
	/**
	 * The delay between ticks in seconds, so 0.01 gives 10 ms.
	 */
	private float splashTimerTick = 0.01f;
	/**
	 * A value of 0 marks that no tick has run yet, so the first tick only records the time.
	 */
	private long lastTimeStamp = 0;
	/**
	 * Every tick of the fade calls onBypassAnimation, and this flag limits its check to the first
	 * one.
	 */
	private boolean doneOnce = false;
	/**
	 * Set when the crash manager finds crash reports, so the user stays on this screen instead of
	 * being sent to login.
	 */
	private boolean dontAutoAdvance = false;
	private Handler splashScreenHandler = new Handler();
	
	//------------------------------------------------------------------------------------------------------------------------
	// Super Override - Scope: Public
	//------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.intro);
		
		signInButton = (Button)findViewById(R.id.intro_sign_in_button);
		signUpButton = (Button)findViewById(R.id.intro_sign_up_button);
		viewPager = (ViewPager)findViewById(R.id.intro_viewpager);
		splashScreenContainerRelativeLayout = (AlphaRelativeLayout)findViewById(R.id.intro_splash_screen_container_relativelayout);
		reparentableLogoImageView = (ImageView)findViewById(R.id.splash_screen_reparentable_logo_imageview);
		splashScreenLogoImageView = (ImageView)findViewById(R.id.splash_screen_logo_imageview);

		signUpButton.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v)
			{
				onSignUpClicked();
				// Disabled after a tap so that further taps do not start more configuration
				// requests.
				signUpButton.setEnabled(false);
			}
		});
		
		signInButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				onSignInClicked();
			}
		});
		
		// The pages must exist before the pre-draw listener below measures page 0.
		setupTutorialScreens();

		// This first call only stamps the time and queues the next tick. Later ticks measure the
		// real elapsed time.
		onSplashScreenTimerTick();
		
		// Setup a listener to get during pre-draw, so that we can measure the size of the MitaVik logo image view, and make the logo reparentable...
		ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				// Pre-draw is the first point at which the logo's measured size and screen
				// position are valid. The listener removes itself so the move happens only once,
				// and it returns true so the frame still draws.
				measureAndReparentLogo();
				splashScreenLogoImageView.getViewTreeObserver().removeOnPreDrawListener(this);
				
				return true;
			}
		};
	    splashScreenLogoImageView.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
	    splashScreenLogoImageView.postInvalidate();

		// Register with GCM in the background... BEFORE log-in...
		registerWithGCMInBackground();
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
	
		enableAll();
		
		// Pending splash ticks are cancelled before finishing, so no tick can later start the
		// login screen from a finished activity.
		if (getIntent().hasExtra("INTENT_EXTRAS_KILL_APP"))
		{
			splashScreenHandler.removeCallbacksAndMessages(null);
			finish();
		}
		else
		{
			KillAppSemaphore.setKillRequested(false);

			// Registered on every resume that has no kill extra. The override flags
			// dontAutoAdvance before deferring to the default crash handling.
			CrashManager.register(this, "YOUR_HOCKEYAPP_APP_ID", new CrashManagerListener()
			{
				@Override
				public Boolean onCrashesFound()
				{
					dontAutoAdvance = true;
					return super.onCrashesFound();
				}
			});
		}
	}

	//------------------------------------------------------------------------------------------------------------------------
	// Private Worker Methods
	//------------------------------------------------------------------------------------------------------------------------
	
	private void setupTutorialScreens()
	{
		// The first page shows only its background and no text, and it is the page that receives
		// the moved logo.
		ArrayList<IntroTutorialScreenPagerAdapter.IntroTutorialScreen> screens = new ArrayList<IntroTutorialScreenPagerAdapter.IntroTutorialScreen>();
		
		IntroTutorialScreenPagerAdapter.IntroTutorialScreen screen = new IntroTutorialScreenPagerAdapter.IntroTutorialScreen();
		screen.backgroundId = R.drawable.intro_tutorial_screen_1;
		screen.showText = false;
		screens.add(screen);
		
		screen = new IntroTutorialScreenPagerAdapter.IntroTutorialScreen();
		screen.backgroundId = R.drawable.intro_tutorial_screen_2;
		screen.showText = true;
		screen.headerText = getString(R.string.intro_tutorial_screen_2_header_text);
		screen.bodyText = getString(R.string.intro_tutorial_screen_2_content_text);
		screens.add(screen);
		
		screen = new IntroTutorialScreenPagerAdapter.IntroTutorialScreen();
		screen.backgroundId = R.drawable.intro_tutorial_screen_3;
		screen.showText = true;
		screen.headerText = getString(R.string.intro_tutorial_screen_3_header_text);
		screen.bodyText = getString(R.string.intro_tutorial_screen_3_content_text);
		screens.add(screen);
		
		screen = new IntroTutorialScreenPagerAdapter.IntroTutorialScreen();
		screen.backgroundId = R.drawable.intro_tutorial_screen_4;
		screen.showText = true;
		screen.headerText = getString(R.string.intro_tutorial_screen_4_header_text);
		screen.bodyText = getString(R.string.intro_tutorial_screen_4_content_text);
		screens.add(screen);
		
		screen = new IntroTutorialScreenPagerAdapter.IntroTutorialScreen();
		screen.backgroundId = R.drawable.intro_tutorial_screen_5;
		screen.showText = true;
		screen.headerText = getString(R.string.intro_tutorial_screen_5_header_text);
		screen.bodyText = getString(R.string.intro_tutorial_screen_5_content_text);
		screens.add(screen);
		
		adapter = new IntroTutorialScreenPagerAdapter(this, screens, viewPager);
		
		viewPager.setAdapter(adapter);
	}
	
	/**
	 * Drives the splash fade from the wall clock, so uneven tick spacing still totals about two
	 * seconds. For example, the counter starts at 2.0. While it stays above 1.0 the alpha is 1. At
	 * 0.5 the alpha is 0.5. At 0 the container is hidden and no further tick is queued.
	 */
	private void onSplashScreenTimerTick()
	{
		float finalAlpha = 1.0f;
		
		// Compute the timer delta
		long now = (new Date()).getTime();
		if (lastTimeStamp != 0)
		{
			// Subtracts the elapsed milliseconds as seconds. For example, 12 ms between ticks
			// lowers the counter by 0.012.
			splashFadeCounter -= (float)(((float)(now - lastTimeStamp)) / 1000.0f);
		}
		lastTimeStamp = now;
		
		// Compute the alpha to render at...
		if (splashFadeCounter < 0.0f)
		{
			// Clamping keeps the alpha from going negative when a tick arrives late.
			splashFadeCounter = 0.0f;
		}
		
		if (splashFadeCounter > 1.0f)
		{
			finalAlpha = 1.0f;
		}
		else
		{
			// Dividing by the one-second fade time maps a counter of 1..0 directly to an alpha of
			// 1..0.
			finalAlpha = (1.0f * (splashFadeCounter / splashFadeTime));
			
			// Once the fade starts, skip ahead to the log-in if credentials are saved
			onBypassAnimation();
		}
			
		splashScreenContainerRelativeLayout.setCustomAlpha(finalAlpha);
		
		if (splashFadeCounter > 0.0f)
		{
			splashScreenHandler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					onSplashScreenTimerTick();
				}
			}, (int)(splashTimerTick * 1000));
		}
		else
		{
			// The overlay is removed from layout once fully transparent, so it no longer covers
			// the pager.
			splashScreenContainerRelativeLayout.setVisibility(View.GONE);
		}
	}
	
	private void onBypassAnimation() {
		AppSettings settings;
		
		// doneOnce is set before any other check, so a skipped bypass is never retried on later
		// ticks.
		if (!doneOnce)
		{
			doneOnce = true;
			if (!dontAutoAdvance)
			{
				settings = getAppSettings();
				// Both the username and the password must be non-null and non-empty before the
				// login screen is skipped to.
				if (settings.getUsername() != null && settings.getUsername().length() > 0
						&& settings.getPassword() != null && settings.getPassword().length() > 0)
				{
					Intent loginActivityIntent = new Intent(this, LoginActivity.class);
					startActivity(loginActivityIntent);
					// The intro screen is finished so that going back from login does not return
					// to it.
					finish();
				}
			}
		}
	}

	/**
	 * Moves the logo into page 0 at the same height on screen. For example, if the splash logo is
	 * at screen y 300 and page 0's top is at y 80, the logo gets a top margin of 220 inside the
	 * page.
	 */
	private void measureAndReparentLogo()
	{
		int yLogoLocation = 0;
		int xLogoSize = 0;
		int yLogoSize = 0;
		RelativeLayout.LayoutParams logoLayoutParams = null;
		int[] location = new int[2];
		
		splashScreenLogoImageView.getLocationOnScreen(location);
		
		yLogoLocation = location[1];
		xLogoSize = splashScreenLogoImageView.getMeasuredWidth();
		yLogoSize = splashScreenLogoImageView.getMeasuredHeight();
		
		// Place the reparentable logo in the first page of the view pager...
		adapter.getPageAt(0).getLocationOnScreen(location);
		yLogoLocation -= location[1];

		// Now we should reparent the MitaVik logo, into the first page of the view pager... that way they can share the logo behavior...
		ViewGroup parentView = (ViewGroup)reparentableLogoImageView.getParent();
		// A view that already has a parent cannot be added to another one, so it is detached
		// first.
		parentView.removeView(reparentableLogoImageView);
		
		logoLayoutParams = new RelativeLayout.LayoutParams(xLogoSize, yLogoSize);
		logoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		logoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		logoLayoutParams.setMargins(0, yLogoLocation, 0, 0);
		reparentableLogoImageView.setLayoutParams(logoLayoutParams);

		reparentableLogoImageView.setVisibility(View.VISIBLE);
		
		// Added last, after its layout params and visibility are set.
		adapter.getPageAt(0).addView(reparentableLogoImageView);
	}

	private void registerWithGCMInBackground()
	{
		new AsyncTask<Void, Void, String>()
		{
			// Captured so that onPostExecute can load and save the settings.
			Context context = IntroActivity.this;
			
			// Scope: Protected
		    @Override
		    protected String doInBackground(Void... params) 
		    {
		    	String regid;
		    	
		    	try 
		    	{
		            // doInBackground runs off the main thread, which keeps the blocking register
		            // call away from the UI.
		            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(IntroActivity.this);
		            
		            regid = gcm.register(Configuration.getInstance().getGcmProjectId());
		          
		            // We've successfully registered
		        } 
		    	catch (IOException ex) 
		        {
		    		L.err("Something went wrong while trying to retrieve the GCM registration_id in the background: " + ex.getMessage());
		            // A null ID tells onPostExecute that there is nothing to store.
		            regid = null;
		        }
		        
		        return regid;
		    }
		 
		    // Scope: Protected
		    @Override
		    protected void onPostExecute(String registration_id)
		    {
		    	if (registration_id != null)
		    	{
		    		try
		    		{
		    			// onPostExecute runs on the UI thread. Any exception raised while saving
		    			// is logged and does not propagate.
		    			AppSettings settings = AppSettings.loadSettings(context);
		    			settings.setGcmRegistrationId(registration_id);
		    			settings.saveSettings(context);
		    			L.spam("GCM registration_id obtained: " + registration_id);
		    		}
		    		catch(Throwable ex)
		    		{
		    			L.err("Failed to get the GCM registration_id saved, because of an exception: " + ex.getMessage());
		    		}
		    	}
		    }
		}.execute(null, null, null);
			
	}
	
	private void onSignInClicked()
	{
		// Launch the log-in screen...
		Intent loginActivityIntent = new Intent(this, LoginActivity.class);
		startActivity(loginActivityIntent);
	}
	
	private void onSignUpClicked() 
	{	
		// Only success is overridden, so failures get the handler's default handling and
		// registration is not opened.
		AndroidRestHandler<GetConfigurationConversation> handler = new AndroidRestHandler<GetConfigurationConversation>()
		{
			@Override
			public void onSuccess() 
			{
				// Cache the configuration...
				AppSettings settings = getAppSettings();
				// The country list and the whole system configuration are stored and saved before
				// the registration screen starts.
				settings.setCountries(getConversation().getSystemConfiguration().getCountries());
				settings.setSystemConfiguration(getConversation().getSystemConfiguration());
				settings.saveSettings(IntroActivity.this);
				
				startActivity(new Intent(IntroActivity.this, RegistrationInfoActivity.class));
			}
		};
		
		GetConfigurationConversation conversation = new GetConfigurationConversation();
		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
	}
}
