/*
 * Collects a zone number on a numeric keypad, echoes it into a text view and, when Done is
 * pressed, looks it up through SelectLocationDialog. If the dialog ends with OK or Bypassed and
 * yields a zone, the zone goes back to the calling activity as JSON under TAG_ZONE with RESULT_OK.
 * Otherwise an error dialog is shown and the screen stays open.
 */
package us.mitavik.android.ui.screens.general;

import android.content.Intent;
import android.os.Bundle;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.ui.controls.NumericKeypad;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.dialogs.SelectLocationDialog;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class ZoneSelectionActivity extends BaseSettingsActivity {

	/* Object/View Refs */
	private LinearLayout buttonbarLinearLayout = null;
	private TextView zoneNumberTextView = null;
	private NumericKeypad keypad = null;

	/* Extra Tags */
	public static final String TAG_ZONE = "TAG_ZONE";

	@Override
	public void onCreate(Bundle instanceState) {
		// base call
		super.onCreate(instanceState);
		// disable scroll view
		disableScrollView();
		// set content
		setContentView(R.layout.zone_selection);
		// set header
		setHeaderTitle(getString(R.string.zone_selection_header_text));
		setHeaderIcon(R.drawable.icon_meter_white);
		// initialize members to views
		buttonbarLinearLayout = (LinearLayout)findViewById(R.id.zone_selection_buttonbar_linearlayout);
		zoneNumberTextView = (TextView)findViewById(R.id.zone_selection_zone_number_textview);
		keypad = (NumericKeypad)findViewById(R.id.zone_selection_numerickeypad);
		// setup members
		keypad.setNumberMaxLength(10);
		keypad.setNumberChangedListener(new NumericKeypad.NumberChangedListener() {
			@Override
			public void onNumberChanged(String newNumber) {
				zoneNumberTextView.setText(newNumber);
			}
			@Override
			public void onDonePressed() {
				onContinue();
			}
		});
	}

	private void onContinue() {
		// check size of zone number
		if (keypad.getNumberEntry().length() == 0) {
			OKDialog.show(this, "zone_empty_error_dialog", "Please enter the zone number where you are parking.");
		} else {
			SelectLocationDialog.show(this, "select_location_dialog", keypad.getNumberEntry());
		}
	}

	/* Dialog Listener */
	private BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "select_location_dialog") {
		// The tag matches the one passed to SelectLocationDialog.show in onContinue. Only OK and
		// Bypassed are acted on, and every button ends with the dialog dismissed.
		@Override
		public void onButton(Enum button) {
			// ok or bypassed?
			if (button == SelectLocationDialog.DialogButtons.OK || button == SelectLocationDialog.DialogButtons.Bypassed) {
				// valid zone?
				Zone zone = ((SelectLocationDialog)getDialog()).getZone();
				// A null zone means no zone was found for the entry; the error message inserts the
				// number from the text view, which mirrors the keypad entry.
				if (zone == null) {
					// show error
					OKDialog.show(ZoneSelectionActivity.this, "no_zone_dialog", String.format(getString(R.string.zone_selection_no_zone_text), zoneNumberTextView.getText().toString()));
				} else {
					// return and finish
					Intent intent = new Intent();
					// The caller must read this extra back as a JSON-serialized Zone.
					intent.putExtra(TAG_ZONE, Pancake.make(JsonSerializer.class).serialize(zone));
					setResult(RESULT_OK, intent);
					finish();
				}
			}
			getDialog().dismiss();
		}
	};

}
