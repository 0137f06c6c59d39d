/*
 * Lists stored payment cards, one row per card. Each row shows whether the card is primary, a
 * logo, the brand with its last four digits, and the expiry date. getView resolves the display
 * brand once through CreditCardTools and uses it both to pick the logo and to build the
 * card-number line. The expiry text comes from formatExpiration.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.tools.CreditCardTools;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.api.rest.data.PaymentMethods;
import us.mitavik.api.rest.data.PaymentMethods.CardInfo;

public class CreditCardArrayAdapter extends ArrayAdapter<PaymentMethods.CardInfo> {

    //----------------------------------------------------------
    // member variables
    //----------------------------------------------------------
	private CardInfo[] data = null;
	private BaseActivity activity = null;
	
	//----------------------------------------------------------
    // constructor
    //----------------------------------------------------------
	public CreditCardArrayAdapter(BaseActivity activity, CardInfo[] data) {
		super(activity, R.layout.settings_payment_method_creditcard_entry, data);
		
		this.data = data;
		this.activity = activity;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewGroup	entryView 		= null;
		TextView	htext			= null;
		TextView    cntext          = null;
		TextView    adtext          = null;
        ImageView   imgCardView     = null;
		//inflate listview item entry
		if (convertView instanceof LinearLayout && convertView.getId() == R.layout.settings_payment_method_creditcard_entry) {
			// The recycled row is reused only when it passes both checks; otherwise a fresh row is
			// inflated.
			entryView = (ViewGroup)convertView;
		}
		else {
			LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			entryView = (ViewGroup)inflater.inflate(R.layout.settings_payment_method_creditcard_entry, parent, false);
		}
		
		//map data
		htext = (TextView)entryView.findViewById(R.id.settings_payment_method_creditcard_entry_title_textview);
        cntext = (TextView)entryView.findViewById(R.id.settings_payment_method_creditcard_entry_creditcard_textview);
        adtext = (TextView)entryView.findViewById(R.id.settings_payment_method_creditcard_entry_expiration_textview);
        imgCardView = (ImageView)entryView.findViewById(R.id.settings_payment_method_creditcard_imageview);
        
        // This local data shadows the array field; from here on it is the single card for this
        // row.
        CardInfo data = this.data[position];
        
        // Only Primary status gets the primary title; every other status shows the secondary
        // title.
        if(data.getCardStatus() == PaymentMethods.CardInfo.CardStatus.Primary) {
            htext.setText(activity.getString(R.string.settings_payment_method_creditcard_primary_title));
        } else {
            htext.setText(activity.getString(R.string.settings_payment_method_creditcard_secondary_title));
        }

        String ctype = CreditCardTools.getDisplayCardType(getContext(), data.getCardBrand());
        
        String ExternalSourceType = data.getExternalSourceType();
        // A VisaCheckout external source takes precedence over the card brand for the logo. The
        // match ignores case, and a null source just fails the test because equalsIgnoreCase is
        // called on the literal.
        if("VisaCheckout".equalsIgnoreCase(ExternalSourceType))
        {
        	imgCardView.setImageResource(R.drawable.visacheckout_logo);
        }
        else{
        
	        
	        // Brand logos are chosen by comparing the display name, ignoring case, against each
	        // brand's display string. If none of the five matches, no image resource is set here.
	        if(ctype.equalsIgnoreCase(activity.getResources().getString(R.string.credit_card_tools_visa_display_text)))
	        {
	        	imgCardView.setImageResource(R.drawable.creditcard_visa);
	        }
	        else if(ctype.equalsIgnoreCase(activity.getResources().getString(R.string.credit_card_tools_american_express_display_text)))
	        {
	        	imgCardView.setImageResource(R.drawable.creditcard_amex);
	        }
	        else if(ctype.equalsIgnoreCase(activity.getResources().getString(R.string.credit_card_tools_jcb_display_text)))
	        {
	        	imgCardView.setImageResource(R.drawable.creditcard_jcb);
	        }
	        else if(ctype.equalsIgnoreCase(activity.getResources().getString(R.string.credit_card_tools_mastercard_display_text)))
	        {
	        	imgCardView.setImageResource(R.drawable.creditcard_mastercard);
	        }
	        else if(ctype.equalsIgnoreCase(activity.getResources().getString(R.string.credit_card_tools_discover_display_text)))
	        {
	            imgCardView.setImageResource(R.drawable.creditcard_discover);
	            
	        }
        }
        // The display type, the ending-with string and the last four digits are joined with no
        // added spaces, so any spacing must come from the string resource.
        cntext.setText(ctype + activity.getString(R.string.settings_payment_method_creditcard_endingwith) + data.getLast4Digits());
        adtext.setText(activity.getString(R.string.settings_payment_method_creditcard_expireson) + formatExpiration(data));
        
        return entryView;
	}
	
	private String capitalizeEverything(String input) {
		char[] in = input.toCharArray();
		
		for(int i = 0; i < in.length; i++) {
			if(i == 0 || !Character.isLetter(in[i-1])){
				in[i] = Character.toUpperCase(in[i]);
			}

		}
		
		return String.copyValueOf(in);
	}
	
	/**
	 * Builds MM/YY from numeric fields: month 3 and year 2025 give "03/25", and month 12 and year
	 * 2031 give "12/31".
	 */
	private String formatExpiration(CardInfo data) {
		//get short year
		String shortYear = data.getExpiryYear() + "";
		// Keeps only the last two digits; a year of one or two digits is left as it is, so year 7
		// yields "7".
		if(shortYear.length() > 2) {
			shortYear = shortYear.substring(shortYear.length() - 2);
		}
		
		//get padded month
		String month = data.getExpiryMonth() + "";
		// Pads single-digit months with a leading zero; two-digit months pass through unchanged.
		if(month.length() == 1) {
			month = "0" + month;
		}
		
		return month + "/" + shortYear;
	}
}
