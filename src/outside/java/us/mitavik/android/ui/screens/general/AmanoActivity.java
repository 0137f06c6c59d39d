/*
 * Shows a QR code built from the serial in an account record that is fetched from the server and
 * refreshed every four seconds while the screen is resumed. onResume creates timerHandler and
 * starts onTimerUpdate, and each response queues the next call, so requests in one chain never
 * overlap. A successful poll stores the record and redraws the code through updateControls. A
 * failed poll shows at most one error dialog and polls again. If the parked state changes between
 * two records, the parking session ends and the main tabs open instead, and onPause drops whatever
 * poll is still pending.
 */
package us.mitavik.android.ui.screens.general;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Date;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.LinearLayout;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;
import us.mitavik.android.ui.screens.help.HelpMenuActivity;
import us.mitavik.android.ui.screens.tabs.MainTabContainer;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.barcode.GetAmanoRecordConversation;
import us.mitavik.api.rest.data.AmanoRecord;

@SessionReceiver(sessions = {UserSession.class,ParkingSession.class})
public class AmanoActivity extends BaseHeaderActivity
{
	//---------------------------------------------------------------------------------------------------------------------
	// Private Static Constants
	//---------------------------------------------------------------------------------------------------------------------
	private static final int UPDATE_TIMER_DELAY_MILLISECONDS = 4000;
	
	//---------------------------------------------------------------------------------------------------------------------
	// Private Controls
	//---------------------------------------------------------------------------------------------------------------------
	private QRCode qrCode = null;
	// The newest record from a successful poll. It stays null until the first success, and it is
	// both the source of the encoded serial and the baseline for detecting a parked-state change.
	private AmanoRecord lastRecord = null;
	// The last full-size rasterized code. Once it is set it never goes back to null, so the
	// previous image stays on screen while later polls fail.
	private Bitmap qrCodeBitmap = null;
	private LinearLayout loadingContainerLinearLayout = null;
	private LoadingView loadingView = null;
	private ImageView qrCodeDisplayImageView = null;
	// Created in onResume and emptied in onPause, so onPause relies on onResume having run first.
	private Handler timerHandler = null;
	private RelativeLayout layout_relative ;
	
	// Handles the buttons of the help dialog
	private BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "help_dialog")
	{
		@Override
		public void onButton(Enum button)
		{
			// Every button dismisses the dialog, and only Help also opens the help menu.
			if (button == ConfirmDialog.ConfirmDialogButtons.Help)
			{
				startActivity(new Intent(AmanoActivity.this, HelpMenuActivity.class));
			}
			getDialog().dismiss();
		}
	};
	
	//---------------------------------------------------------------------------------------------------------------------
	// Super Override - Scope: Public
	//---------------------------------------------------------------------------------------------------------------------
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        setHeaderTitle(getString(R.string.amano_header_text));
        setHeaderIcon(R.drawable.icon_qr_white);
        
        disableScrollView();
        
        setContentView(R.layout.amano);

        // The dialog is shown with the tag "help_dialog", the same tag the listener field was
        // built with.
        addHeaderButton(R.drawable.icon_question_white).setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				String message = getString(R.string.amano_help_dialog_body_text);
				ConfirmDialog.show(AmanoActivity.this, "help_dialog", getString(R.string.amano_help_dialog_header_text), message, ConfirmDialog.ConfirmDialogModes.CancelHelp);
			}
		});

        loadingContainerLinearLayout = (LinearLayout)findViewById(R.id.amano_qr_code_loading_container_linearlayout);
        loadingView = (LoadingView)findViewById(R.id.amano_qr_code_loadingview);
        qrCodeDisplayImageView = (ImageView)findViewById(R.id.amano_qr_code_imageview);
        // Lets the user drag the code around the screen (see Touch).
        qrCodeDisplayImageView.setOnTouchListener(new Touch());
        
    	Display display = getWindowManager().getDefaultDisplay();
        int displayWidth = display.getWidth();
        int displayHeight = display.getHeight();
        
        layout_relative = (RelativeLayout)findViewById(R.id.relative_layout);
    	// Makes the image view a square whose side is the display width. updateControls reads
    	// these layout params as the size of the bitmap it draws, so a display 720 px wide gives a
    	// 720x720 drawing target.
    	RelativeLayout.LayoutParams vp = new RelativeLayout.LayoutParams(displayWidth,displayWidth);
    	
        qrCodeDisplayImageView.setLayoutParams(vp);
        
    }
    //------------------------------------------------------------------------------------------------------------------------
	// Super Override - Scope: Public
	//---------------------------------------------------------------------------------------------------------------------
    
    @Override
    public void onResume() 
    {
    	super.onResume();
    	
       	// Redraws from the record already held, or shows the loading placeholder when there is
       	// none, before the first response arrives.
       	updateControls();
    	
    	// Start polling the server for the current record, at a fixed interval...
    	timerHandler = new Handler();
    	// The first poll runs at once, and each later one is queued only from a response handler.
    	onTimerUpdate();
    }
    
    // Moves the touched view so that it follows the finger
    private class Touch implements View.OnTouchListener {

        
        /**
         * Centers the view on the raw touch point by setting its margins to the touch position
         * minus half the view size. For example, a touch at (400, 900) on a 720x720 view gives
         * margins of 40 and 540. It returns true for every event, so the view keeps receiving the
         * moves of the drag.
         */
        public boolean onTouch(View view, MotionEvent event) {
            RelativeLayout.LayoutParams layoutParams = 
                (RelativeLayout.LayoutParams)view.getLayoutParams();

            int x = (int)event.getRawX() - view.getWidth()/2;
            int y = (int)event.getRawY() - view.getHeight()/2;
            
            layoutParams.leftMargin = x;
            layoutParams.topMargin = y;


            view.setLayoutParams(layoutParams);

            return true;
        }
    }
    @Override
    public void onPause()
    {
    	// Remove any pending timer events
    	timerHandler.removeCallbacksAndMessages(null);
    	
    	super.onPause();
    }
    
    //---------------------------------------------------------------------------------------------------------------------
	// Private Worker Methods
	//---------------------------------------------------------------------------------------------------------------------
    
	private void onTimerUpdate()
	{
		AndroidRestHandler<GetAmanoRecordConversation> handler = new AndroidRestHandler<GetAmanoRecordConversation>()
		{
			@Override
			public void onSuccess() 
			{
				// If the parked state has changed, go back to the main tab page...
				if (lastRecord != null && lastRecord.isParked() != getConversation().getRecord().isParked())
				{
					// No further poll is queued on this path, so polling stops as the screen hands
					// over to the main tabs.
					onAmanoRecordChanged();
				}
				else
				{
					lastRecord = getConversation().getRecord();

					updateControls();

					// Queue up another API request in the future
					timerHandler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							onTimerUpdate();
						}
					}, UPDATE_TIMER_DELAY_MILLISECONDS);
				}
			}

			@Override
			public void onFailure()

			{
				// The polling goes on, so only one error dialog is shown at a time
				if (getSupportFragmentManager().findFragmentByTag("android_rest_handler_error_dialog") == null)
				{
					// Only the default failure handling is skipped when a dialog is already
					// showing, and the next poll is queued either way.
					super.onFailure();
				}

				// Queue up another API request in the future
				timerHandler.postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						onTimerUpdate();
					}
				}, UPDATE_TIMER_DELAY_MILLISECONDS);
			}
		};

		L.spam("Timer refreshing QR-Code: " + (new Date()));
		GetAmanoRecordConversation conversation = new GetAmanoRecordConversation();
		// Uses the NeverShow loading mode, so the background refresh does not bring up a loading
		// indicator.
		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
	}
	
	private void onAmanoRecordChanged()
	{
		// The parking session is finished only if one exists.
		if (getSession(ParkingSession.class) != null)
		{
			finishSession(ParkingSession.class);
		}
		
		// CLEAR_TOP with the page index extra 1 opens a specific tab of the main container.
		Intent intent = new Intent(this, MainTabContainer.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("TAG_REQUESTED_PAGE_INDEX", 1);
		startActivity(intent);
	}
	
	private void updateControls()
	{
		// Now update the interface with the new QR code...
		if (lastRecord != null)
		{
			try
			{
				// Error correction level L keeps the module matrix smallest. If a WriterException
				// is thrown, qrCode keeps its previous value, so the last good code is drawn
				// again.
				qrCode = Encoder.encode(lastRecord.getSerial(), ErrorCorrectionLevel.L);
			}
			catch(WriterException ex)
			{
				L.err("Failed to render a QR code because the encoder threw an exception: " + ex.getMessage());
			}
		}
		
		if (qrCode != null)
		{
			// These sizes are the square layout params set in onCreate.
			final int qrCodeDisplayWidth = qrCodeDisplayImageView.getLayoutParams().width;
			final int qrCodeDisplayHeight = qrCodeDisplayImageView.getLayoutParams().height;
			
			Bitmap bmp = Bitmap.createBitmap(qrCodeDisplayWidth, qrCodeDisplayHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bmp);
			Paint blackPaint = new Paint();
			Paint whitePaint = new Paint();
			
			blackPaint.setColor(Color.BLACK);
			blackPaint.setStrokeWidth(0.0f);
			whitePaint.setColor(Color.WHITE);
			whitePaint.setStrokeWidth(0.0f);
			
			// The array is indexed as [row][column]. A value of 0 is a light module, and any other
			// value is dark.
			byte[][] bitArray = qrCode.getMatrix().getArray();
			
			if (bitArray == null || bitArray.length < 1)
			{
				L.err("Failed to rasterize obtained QR code... something was wrong with the bit mask!");
			}
			else
			{
				// Integer division truncates the module size. A 720 px side with a 21-module
				// matrix gives 34 px per module, which covers 714 px and leaves a 6 px strip of
				// the bitmap unpainted.
				final int texelWidth = qrCodeDisplayImageView.getLayoutParams().width / bitArray[0].length;
				final int texelHeight = qrCodeDisplayImageView.getLayoutParams().height / bitArray.length;
				
				for(int y = 0;  y < bitArray.length;  y++)
				{
					for(int x = 0;  x < bitArray[y].length;  x++)
					{
						Rect texel = new Rect(x * texelHeight, y * texelWidth, (x + 1) * texelHeight, (y + 1) * texelWidth);
						// Both colors are painted explicitly, because a newly created ARGB_8888
						// bitmap starts out transparent.
						if (bitArray[y][x] == 0)
						{
							canvas.drawRect(new Rect(x * texelHeight, y * texelWidth, (x + 1) * texelHeight, (y + 1) * texelWidth), whitePaint);
						}
						else
						{
							canvas.drawRect(new Rect(x * texelHeight, y * texelWidth, (x + 1) * texelHeight, (y + 1) * texelWidth), blackPaint);
						}
					}
				}
			}
			
			qrCodeBitmap = bmp;
		}
		if (qrCodeBitmap != null)
		{
		    Display display = getWindowManager().getDefaultDisplay();
		    int displayWidth = display.getWidth();
		    int displayHeight = display.getHeight();
		    // The integer division happens before the multiply. A 1280x720 display gives a height
		    // of 1280/6*2 = 426 and a width of 720/5*3 = 432. These are passed to
		    // get_Resized_Bitmap height first, then width.
		    int qrCodeHeight= displayHeight/6*2;
		    int qrCodeWidth= displayWidth/5*3;

		    qrCodeDisplayImageView.setImageBitmap(get_Resized_Bitmap(qrCodeBitmap, qrCodeHeight, qrCodeWidth));
		    
			qrCodeDisplayImageView.invalidate();
			
			// The loading views are hidden only once a bitmap is on screen.
			hide(loadingContainerLinearLayout);
			loadingView.hide();
		}
		else
		{
			// With no bitmap yet, the background drawable and the loading views stand in until the
			// first successful poll.
			qrCodeDisplayImageView.setImageResource(R.drawable.qr_code_background);
			qrCodeDisplayImageView.invalidate();
			
			show(loadingContainerLinearLayout);
			loadingView.show();
		}
		
		
	}
	// Scales the width and height by separate factors, so the aspect ratio is not kept. With
	// filtering set to false, Android samples the nearest pixel, which keeps the module edges
	// hard. For example, 720x720 scaled to 426 high and 432 wide uses factors of 0.6 and about
	// 0.592.
	public Bitmap get_Resized_Bitmap(Bitmap bmp, int newHeight, int newWidth) {
		int width = bmp.getWidth();
		int height = bmp.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);

		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height,
				matrix, false);
		return resizedBitmap;
	}

}
