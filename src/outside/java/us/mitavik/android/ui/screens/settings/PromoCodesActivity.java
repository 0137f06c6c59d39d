package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.tools.DateTools;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.adapters.PromoCodeArrayAdapter;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.promos.GetPromotionCodesConversation;
import us.mitavik.api.rest.data.PromotionCode;

/**
 * Lists the account's promotion codes and lets the user add one. Accounts that don't allow
 * promotion updates get an error dialog, and the screen closes when it is dismissed.
 */
public class PromoCodesActivity extends BaseSettingsActivity
{
	private ListView listView = null;
	private LoadingView loadingView = null;
	private TextView noPromotionsTextView = null;
	
	private ImageView plusButton = null;
	
	private PromoCodesActivityInstanceState data = null;
	
	/**
	 * Closes this activity when the access error dialog is dismissed
	 */
	BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "company_subaccount_access_error_dialog")
	{
		@Override
		public void onButton(Enum which)
		{
			// Dismiss the dialog
			this.getDialog().dismiss();
			
			// Finish this activity
			PromoCodesActivity.this.finish();
		}
	};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Call to super
		super.onCreate(savedInstanceState);
		
		// Create the data class and bubble reference up
		this.data = new PromoCodesActivityInstanceState();
		// The base class keeps this object, so onResume can reuse codes that were already loaded
		// instead of fetching them again.
		this.instanceState = data;
		
		// Disable the scrollview
		super.disableScrollView();
    	
    	// Initialize the view
    	setContentView(R.layout.settings_promo_codes);
		
    	// Set the header
		this.setHeaderTitle(getString(R.string.settings_promo_codes_header_text));
		this.setHeaderIcon(R.drawable.icon_coupon_white);
    					
		// Add the header button for adding a promotion
		this.plusButton = this.addHeaderButton(R.drawable.icon_plus_white);
		this.plusButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{		
				onPlusButtonPressed();
			}
		});
    				    	        	    	
    	// Find the views
    	this.listView = (ListView) this.findViewById(R.id.settings_promo_codes_listview);
    	this.loadingView = (LoadingView) this.findViewById(R.id.settings_promo_codes_loadingview);
    	this.noPromotionsTextView = (TextView) this.findViewById(R.id.settings_promo_codes_no_promotions_textview);
    	
    	// Retry loading the promotions from the loading view
    	this.loadingView.setRetryRunnable(new Runnable()
    	{
			@Override
			public void run()
			{
				retrievePromotions();
			}
		});
    	
    	// Show the details of a pressed promotion
    	this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    	{
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int index, long arg3)
			{				
				// The click index maps straight into promoCodes, which relies on the adapter being
				// built from that same list in updateControls.
				onPromotionPressed(data.promoCodes.get(index));
			}
		});
	}
	
    @Override
    public void onResume()
    {
            // Call to super
    	super.onResume();
    	
    	// If the target user does not have the ability to do this
    	if (!this.getSession(UserSession.class).record.getPromotions().isAllowsUpdates())
    	{
	        // Show the dialog
	        OKDialog.show(this, "company_subaccount_access_error_dialog", this.getString(R.string.settings_promo_codes_company_subaccount_access_error_dialog_message));
    	}
    	else
    	{
	    	// Get the data from the base class
	    	this.data = (PromoCodesActivityInstanceState) this.instanceState;
	    	
	    	// If there is no captured data
	    	if (this.data == null || this.data.promoCodes == null)
	    	{
	    		// Retrieve promotions
	    		this.retrievePromotions();
	    	}
	    	else
	    	{
	    		this.updateControls();
	    	}
    	}
    }
    
    private void onPlusButtonPressed()
    {
    	// Navigate to the add promotion page
    	this.startActivityForResult(new Intent(this, AddPromotionActivity.class), 0);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	// Call to super
    	super.onActivityResult(requestCode, resultCode, data);
    	
    	// Refresh the activity
    	this.refreshActivity();
    }
    
	/**
	 * The unchecked suppression covers the generic list taken from the conversation.
	 */
	@SuppressWarnings("unchecked")
	private void retrievePromotions()
    {
		// Hide the list
		this.hide(this.listView);
		this.hide(this.noPromotionsTextView);
		
    	// Show the loading view
		this.loadingView.show();
    	
    	// Create an anonymous class for the result handler
    	AndroidRestHandler<GetPromotionCodesConversation> handler = new AndroidRestHandler<GetPromotionCodesConversation>()
    	{	    			
    		@Override
    		public void onSuccess()
    		{	
    			// NeverShow leaves the inline loading view as the only indicator, so it is hidden
    			// here before the results are shown.
    			PromoCodesActivity.this.loadingView.hide();
    			
    			// Keep the retrieved promotions
    			PromoCodesActivity.this.data.promoCodes = this.getConversation().getPromoCodes();
    			
    	    	PromoCodesActivity.this.updateControls();
    		}		
    		
    		@Override
    		public void onFailure()
    		{
    			super.onFailure();
    			
    			PromoCodesActivity.this.loadingView.showError();
    		}    			
    	};
    	
        // Create the get promotion codes conversation
        GetPromotionCodesConversation conversation = new GetPromotionCodesConversation();
                    
        // Make the api call
        this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);  
    }
	
	/**
	 * A null or empty list shows the no-promotions text instead of the list. A non-empty list gets
	 * a fresh adapter each time.
	 */
	private void updateControls()
	{
		if (this.data.promoCodes == null || this.data.promoCodes.size() == 0)
		{
	    	this.show(this.noPromotionsTextView);
	    	this.hide(this.listView);
		}
		else
		{
	    	this.hide(this.noPromotionsTextView);
	    	this.show(this.listView);
			this.listView.setAdapter(new PromoCodeArrayAdapter(this, this.data.promoCodes));
		}
	}
	
	private void onPromotionPressed(PromotionCode promo) 
	{
		String startsOn		= null;
		String expiresOn 	= null;
		String claimedOn 	= null;
		
		try
		{
			// Setup date formatters
			SimpleDateFormat sourceDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat destinationDateFormatter = new SimpleDateFormat("MM/dd/yyyy");

			// Parse the dates			
			Date startDate = sourceDateFormatter.parse(promo.getStartDate());
			Date endDate = sourceDateFormatter.parse(promo.getEndDate());
			Date claimDate = DateTools.getDateFromUTCISO8601(promo.getClaimTimeUtc());
			
			// Format the dates
			startsOn = destinationDateFormatter.format(startDate);
			expiresOn = destinationDateFormatter.format(endDate);
			claimedOn = destinationDateFormatter.format(claimDate);
		}
		catch (Exception e)
		{
			// If there is an error, the date fields will be null
		}
		
		// Format the message
		String message = "<center><b>" + promo.getPromoTitle() + " " + this.getString(R.string.settings_promo_codes_info_heading_text) + " </b></center><center><br />" + 
						 this.getString(R.string.settings_promo_codes_description_heading_text) + ": " + promo.getDescription();
		
		// If the dates are valid, add them
		if (startsOn != null && expiresOn != null && claimedOn != null)		
			message += "<br /><br />" + this.getString(R.string.settings_promo_codes_claimed_on_text) + " " + claimedOn + "<br />" + 
						 this.getString(R.string.settings_promo_codes_starts_on_text) + " " + startsOn + "<br />" + 
						 this.getString(R.string.settings_promo_codes_expires_on_text) + " " + expiresOn;
		
		// End the message
		message += "</center>";
		
		// Show the dialog
		OKDialog.show(this, "promo_dialog", this.getString(R.string.settings_promo_codes_promo_dialog_title), message, true);
	}
	
	public static class PromoCodesActivityInstanceState extends BaseActivity.InstanceState
	{
		public ArrayList<PromotionCode> promoCodes = null;
	}
}
