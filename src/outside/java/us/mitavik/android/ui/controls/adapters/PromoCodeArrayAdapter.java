/*
 * Fills the rows of a promotion code list with each code's title and end date. getView reuses any
 * recycled row or inflates the entry layout, finds the two text views, and reads the code at the
 * given position from the list that was also handed to the base adapter. The end date is parsed as
 * year-month-day and shown as month/day/year after an "Expires on" label.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.api.rest.data.PromotionCode;

public
class PromoCodeArrayAdapter
    extends ArrayAdapter<PromotionCode>
{
    private ArrayList<PromotionCode>   data          =  null;
    private BaseActivity               activity      =  null;

    /**
     * Constructor
     * @param activity
     * @param data
     */
    public
    PromoCodeArrayAdapter(BaseActivity activity, ArrayList<PromotionCode> data)
    {
        super(activity, R.layout.settings_promo_codes_entry, data);

        this.activity   =  activity;
        this.data        =  data;
    }

    @Override
    public View
    getView(int position, View convertView, ViewGroup parent)
    {
        ViewGroup  contentsView  =  null;

        // Any non-null recycled view is reused as it is, with no type check, because this adapter
        // inflates only one row layout.
        if (convertView != null)
            contentsView  =  (ViewGroup)convertView;
        else
        {
            LayoutInflater inflater  =  (LayoutInflater)activity.getSystemService
                                        (Context.LAYOUT_INFLATER_SERVICE);

            contentsView  =  (ViewGroup)inflater.inflate(R.layout.settings_promo_codes_entry,
                                                         parent,
                                                         false);
        }

        TextView       titleTextView = (TextView)contentsView.findViewById
                                       (R.id.settings_promo_codes_entry_title_textview);
        TextView       endDateTextView = (TextView)contentsView.findViewById
                                       (R.id.settings_promo_codes_entry_subtitle_textview);
        PromotionCode  promoCode  =  data.get(position);

        titleTextView.setText(promoCode.getPromoTitle());
        // A new parser is built on every call. It accepts a hyphen-separated year, month and day,
        // and the formatter below rewrites those fields as a two-digit month, two-digit day and
        // four-digit year separated by slashes.
        SimpleDateFormat from = new SimpleDateFormat("yyyy-MM-dd");
        try {
        	// On a parse failure the subtitle is cleared, so a recycled row does not keep the
        	// expiry text of its previous code.
        	Date d = from.parse(promoCode.getEndDate());
			SimpleDateFormat to = new SimpleDateFormat("MM/dd/yyyy");
			String to_d = to.format(d);
	        endDateTextView.setText("Expires on " +to_d);
		} catch (ParseException e) {
			endDateTextView.setText("");
		}

        return(contentsView);
    }
}
