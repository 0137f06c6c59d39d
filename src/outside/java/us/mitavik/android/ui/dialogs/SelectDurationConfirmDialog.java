/*
 * Shows a confirmation summary of a parking session before parking starts or is extended, and
 * reports the user's choice through the base dialog's button listener. The static show() fills the
 * dialog's data object with the session and the extending flag, then the activity attaches any
 * listener and shows the dialog. onCreateDialogView inflates the layout, wires both buttons and
 * calls buildData, which fills a general list and a pricing list from the session and its price
 * response. onCreateButtonbarView returns the button bar found during onCreateDialogView, so that
 * method must run first. Pressing start while the button still reads "Start Parking" also writes a
 * boolean flag to private preferences.
 */
package us.mitavik.android.ui.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.ListView;

import us.mitavik.android.tools.DateTools;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.controls.adapters.TwoColumnDataAdapter;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;

public class SelectDurationConfirmDialog extends BaseDialog {

	/**
	 * Values passed to the listener's onButton so the caller can tell which button was pressed.
	 */
	public enum SelectDurationConfirmDialogButtons {
		StartParking,
		Cancel
	}
	
	/**
	 * Kept in the base dialog's data field, so show() can fill it before the view exists and
	 * buildData can read it back later.
	 */
	public static class SelectDurationConfirmDialogData extends DialogData {
		private ParkingSession session = null;
		private boolean extending = false;
	}
	
	private ListView generalSectionListView = null;
	private ListView pricingSectionListView = null;
	private Button cancelButton = null;
	private Button startParkingButton = null;
	private LinearLayout buttonbarLinearLayout = null;
	
	public SelectDurationConfirmDialog() {
		super();
		// Replaces the base data object with this subclass so the casts in show(),
		// onCreateDialogView and buildData succeed.
		data = new SelectDurationConfirmDialogData();
	}

	public static void show(BaseActivity activity, String tag, ParkingSession session, boolean extending) {
		SelectDurationConfirmDialog selectDurationConfirmDialog = new SelectDurationConfirmDialog();
		SelectDurationConfirmDialogData selectDurationConfirmDialogData = (SelectDurationConfirmDialogData)selectDurationConfirmDialog.data;
		selectDurationConfirmDialogData.session = session;
		selectDurationConfirmDialogData.extending = extending;

		// The listener is attached before showing so that button presses can reach the caller.
		activity.attachDialogListenerIfAny(selectDurationConfirmDialog, tag);
		activity.showDialog(selectDurationConfirmDialog, tag);
	}

	@Override
	protected View onCreateDialogView(LayoutInflater layoutInflater) {
		setHeaderTitle("Please Confirm");
		SelectDurationConfirmDialogData data = (SelectDurationConfirmDialogData)this.data;
		
		ViewGroup selectDurationConfirmLinearLayout = (ViewGroup)layoutInflater.inflate(R.layout.dialog_select_duration_confirm, null);
		generalSectionListView = (ListView)selectDurationConfirmLinearLayout.findViewById(R.id.dialog_select_duration_confirm_general_section_listview);
		pricingSectionListView = (ListView)selectDurationConfirmLinearLayout.findViewById(R.id.dialog_select_duration_confirm_pricing_section_listview);
		startParkingButton = (Button)selectDurationConfirmLinearLayout.findViewById(R.id.dialog_select_duration_confirm_start_parking_button);
		cancelButton = (Button)selectDurationConfirmLinearLayout.findViewById(R.id.dialog_select_duration_confirm_cancel_button);
		buttonbarLinearLayout = (LinearLayout)selectDurationConfirmLinearLayout.findViewById(R.id.dialog_select_duration_buttonbar_linearlayout);

		// The start-button handler uses these preferences to record Flag.
		sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		// Remove divider lines
		generalSectionListView.setDividerHeight(0);
		pricingSectionListView.setDividerHeight(0);
		
		// Only the label changes for an extension, and the start handler compares against this
		// label, so an extension never writes the flag.
		if(data.extending)
			startParkingButton.setText("Extend Parking");
		
		cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// With a listener, dismissing is left to the listener; without one, the button
				// only closes the dialog.
				if(getOnButtonListener() != null) {
					getOnButtonListener().onButton(SelectDurationConfirmDialogButtons.Cancel);
				}
				else {
					getDialog().dismiss();
				}
			}
		});
		
		startParkingButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(getOnButtonListener() != null) {
					// The text comparison holds only when the layout's own label is exactly "Start
					// Parking" and was not replaced for an extension.
					if(startParkingButton.getText().toString().equals("Start Parking") )
					{		
				  		   SharedPreferences.Editor editor = sharedpreferences.edit();		    
				  	       editor.putBoolean(Flag, true);				  	      
				  	       // commit writes synchronously, so the flag is stored before onButton
				  	       // runs.
				  	       editor.commit();
				  	       
					}

					getOnButtonListener().onButton(SelectDurationConfirmDialogButtons.StartParking);

				}
				else {
					// Without a listener the dialog is closed and no flag is written.
					getDialog().dismiss();
				}
			}
		});
		
		// Must run after the list views above are assigned, because buildData sets their adapters.
		buildData();
		
		return selectDurationConfirmLinearLayout;
	}
	
	private void buildData() {
		ArrayList<TwoColumnDataAdapter.TwoColumnData> generalData = new ArrayList<TwoColumnDataAdapter.TwoColumnData>();
		ArrayList<TwoColumnDataAdapter.TwoColumnData> pricingData = new ArrayList<TwoColumnDataAdapter.TwoColumnData>();
		TwoColumnDataAdapter.TwoColumnData tcd = null;
		// The session, its zone and its priceResponse are used without null checks, so show() must
		// be given a fully priced session.
		ParkingSession session = ((SelectDurationConfirmDialogData)data).session;
		
		tcd = new TwoColumnDataAdapter.TwoColumnData();
		tcd.leftText = "Zone";
		tcd.rightText = session.zone.getSignageCode() + " (" + session.zone.getLocationName() + ")";
		generalData.add(tcd);
		
		// The space row appears only when the space number is non-null and non-empty.
		if(session.spaceNumber != null && session.spaceNumber.length() > 0) {
			tcd = new TwoColumnDataAdapter.TwoColumnData();
			tcd.leftText = "Space Number";
			tcd.rightText = session.spaceNumber;
			generalData.add(tcd);
		}
		
		tcd = new TwoColumnDataAdapter.TwoColumnData();
		tcd.leftText = "Vehicle";

		// With a description "Blue sedan" and state "CA" this reads "Blue sedan - CA"; an empty
		// description falls back to the registration number before the state.
		if(session.vehicle == null) {
			tcd.rightText = "(none provided)";
		}
		else if(session.vehicle.getDescription() != null && session.vehicle.getDescription().length() > 0) {
			tcd.rightText = session.vehicle.getDescription() + " - " + session.vehicle.getState();
		}
		else {
			tcd.rightText = session.vehicle.getVrn() + " - " + session.vehicle.getState();
		}
		generalData.add(tcd);
		
		tcd = new TwoColumnDataAdapter.TwoColumnData();
		tcd.leftText = "Starts on";
		tcd.rightText = DateTools.formatDate(getActivity(), session.priceResponse.getParkingStartTimeLocal(), false).toString();
		generalData.add(tcd);
		
		tcd = new TwoColumnDataAdapter.TwoColumnData();
		tcd.leftText = "Ends on";
		tcd.rightText = DateTools.formatDate(getActivity(), session.priceResponse.getParkingStopTimeLocal(), false).toString();
		generalData.add(tcd);
		
		// Pricing Section
		
		tcd = new TwoColumnDataAdapter.TwoColumnData();
		tcd.leftText = "Parking Cost";
		tcd.rightText = UITools.formatCurrency(getActivity(), session.priceResponse.getPrice().getParkingPrice());
		pricingData.add(tcd);
		
		tcd = new TwoColumnDataAdapter.TwoColumnData();
		tcd.leftText = "Transaction Fee";
		tcd.rightText = UITools.formatCurrency(getActivity(), session.priceResponse.getPrice().getServiceFee());
		pricingData.add(tcd);
		
		tcd = new TwoColumnDataAdapter.TwoColumnData();
		tcd.leftText = "Discount";
		// Parking and fee discounts are combined into one row, for example 0.50 + 0.25 shows 0.75;
		// a total of zero or less leaves the row out.
		double totalDiscount = session.priceResponse.getPrice().getParkingDiscount() + session.priceResponse.getPrice().getServiceFeeDiscount();
		if(totalDiscount > 0) {
			tcd.rightText = UITools.formatCurrency(getActivity(), totalDiscount);
			pricingData.add(tcd);
		}
		
		tcd = new TwoColumnDataAdapter.TwoColumnData();
		tcd.leftText = "Total Cost";
		tcd.rightText = UITools.formatCurrency(getActivity(), session.priceResponse.getPrice().getTotalPrice());
		// Only the total row is flagged for highlighting.
		tcd.highlight = true;
		pricingData.add(tcd);
		
		tcd = new TwoColumnDataAdapter.TwoColumnData();
		tcd.leftText = "Payment Method";
		String billingType = session.priceResponse.getPrice().getBillingType();
		String externalCreditCardSource = session.priceResponse.getPrice().getExternalCreditCardSource();
		// The external source is checked first, with the constant on the left so that a null
		// source is simply not matched; billingType is dereferenced and must be non-null.
		if("VisaCheckout".equalsIgnoreCase(externalCreditCardSource)) {
			tcd.rightText = "Visa Checkout";
		}
		else if(billingType.equalsIgnoreCase("creditcard")) {
			tcd.rightText = "Credit Card";
		}
		else if(billingType.equalsIgnoreCase("paypal")) {
			tcd.rightText = "PayPal";
		}
		else if(billingType.equalsIgnoreCase("prepaid")) {
			tcd.rightText = "Mitavik Wallet";
		}
		else {
			tcd.rightText = "Unspecified/Other";
		}
		pricingData.add(tcd);
		
		// Set the adapter on the list views
		generalSectionListView.setAdapter(new TwoColumnDataAdapter(getActivity(), generalData));
		pricingSectionListView.setAdapter(new TwoColumnDataAdapter(getActivity(), pricingData));
	}

	@Override
	protected View onCreateButtonbarView(LayoutInflater layoutInflater) {
		// Returns the bar found in the inflated layout; it is null until onCreateDialogView has
		// run.
		return buttonbarLinearLayout;
	}

	SharedPreferences sharedpreferences;
    /**
     * Public so that other code can open the same preferences file and read the key written on
     * start.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String Flag = "flagValue";
}
