/*
 * Shows the details of one past parking session, which arrives as a JSON string in an intent
 * extra, and can copy the same details to the clipboard as plain text. onCreate binds the views,
 * wires the copy button, deserializes the session and then either finishes or calls fillDetails to
 * fill the labelled fields and show or hide the optional rows. The copy button goes through the
 * private copyToClipboard to the static overload, which rebuilds the text from the ParkingAction
 * itself and does not read the views. fillDetails and the static method apply the same show or
 * hide conditions separately, so a change to what is displayed must be made in both places to keep
 * the screen and the clipboard text matching.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;

import java.text.SimpleDateFormat;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;
import org.holoeverywhere.widget.Toast;

import us.mitavik.android.logging.L;
import us.mitavik.android.tools.DateTools;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class ParkingHistoryDetailsActivity extends BaseSettingsActivity {
    /**
     * The deserialized session. It stays null until onCreate reads the extra, and fillDetails and
     * the copy button both assume it is non-null by the time they run.
     */
    private ParkingAction action = null;

    /**
     * View references are assigned once in onCreate after setContentView and must be bound before
     * fillDetails runs.
     */
    private TextView typeTextView = null,
                     zoneNumberTextView = null,
                     locationTextView = null,
                     spaceNumberTextView = null,
                     vehicleTextView = null,
                     startedTextView = null,
                     endedTextView = null,
                     durationTextView = null,
                     parkingCostTextView = null,
                     transactionFeeTextView = null,
                     totalCostTextView = null,
                     transactionFeeDiscountTextView = null,
                     parkingDiscountTextView = null,
                     discountListTextView = null;
    private Button copyToClipboardButton = null;
    private LinearLayout generalDetailsSectionLinearLayout = null,
                         timeSectionLinearLayout = null,
                         priceSectionLinearLayout = null,
                         discountSectionContainerLinearLayout = null,
                         parkingDiscountTextViewContainerLinearLayout = null,
                         transactionFeeDiscountTextViewContainerLinearLayout = null,
                         spaceNumberEntryLinearLayout = null,
                         vehicleEntryLinearLayout = null;

    /**
     * Intent extra key whose value must be a ParkingAction serialized to JSON by the
     * JsonSerializer made through Pancake, since onCreate reads it back with that serializer.
     */
    public final static String TAG_PARKINGACTION = "TAG_PARKINGACTION";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they find no
        // views.
        setContentView(R.layout.parking_history_details);
        setHeaderTitle(getString(R.string.parking_history_details_header_text));
        setHeaderIcon(R.drawable.icon_receipt_white);
        typeTextView =                      (TextView) findViewById(R.id.parking_history_details_parking_type_textview);
        zoneNumberTextView =                (TextView) findViewById(R.id.parking_history_details_zone_number_textview);
        locationTextView =                  (TextView) findViewById(R.id.parking_history_details_location_textview);
        spaceNumberTextView =               (TextView) findViewById(R.id.parking_history_details_space_number_textview);
        vehicleTextView =                   (TextView) findViewById(R.id.parking_history_details_vehicle_textview);
        startedTextView =                   (TextView) findViewById(R.id.parking_history_details_started_on_textview);
        endedTextView =                     (TextView) findViewById(R.id.parking_history_details_ended_on_textview);
        durationTextView =                  (TextView) findViewById(R.id.parking_history_details_duration_textview);
        parkingCostTextView =               (TextView) findViewById(R.id.parking_history_details_parking_cost_textview);
        transactionFeeTextView =            (TextView) findViewById(R.id.parking_history_details_transaction_fee_textview);
        totalCostTextView =                 (TextView) findViewById(R.id.parking_history_details_total_cost_textview);
        generalDetailsSectionLinearLayout = (LinearLayout) findViewById(R.id.parking_history_details_general_details_section_linearlayout);
        timeSectionLinearLayout =           (LinearLayout) findViewById(R.id.parking_history_details_time_section_linearlayout);
        priceSectionLinearLayout =          (LinearLayout) findViewById(R.id.parking_history_details_price_section_linearlayout);
        discountSectionContainerLinearLayout = (LinearLayout) findViewById(R.id.parking_history_details_discount_section_linearlayout);
        parkingDiscountTextViewContainerLinearLayout = (LinearLayout) findViewById(R.id.parking_history_details_parking_discount_container_linearlayout);
        transactionFeeDiscountTextViewContainerLinearLayout = (LinearLayout) findViewById(R.id.parking_history_details_transaction_fee_discount_container_linearlayout);
        parkingDiscountTextView =           (TextView) findViewById(R.id.parking_history_details_parking_discount_textview);
        transactionFeeDiscountTextView =    (TextView) findViewById(R.id.parking_history_details_transaction_fee_discount_textview);
        discountListTextView =              (TextView) findViewById(R.id.parking_history_details_promotions_textview);
        spaceNumberEntryLinearLayout =      (LinearLayout) findViewById(R.id.parking_history_details_space_number_entry_linearlayout);
        vehicleEntryLinearLayout =          (LinearLayout) findViewById(R.id.parking_history_details_vehicle_entry_textview);
        copyToClipboardButton =             (Button) findViewById(R.id.parking_history_details_copy_button);
        // The click reads the action field at click time, so the copied text always matches the
        // session loaded in onCreate.
        copyToClipboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard();
            }
        });
        // Deserialization fills a fresh ParkingAction passed in as the target. When the extra is
        // absent, action stays null and the check below ends the activity.
        if (getIntent().hasExtra(TAG_PARKINGACTION)) {
            action = Pancake.make(JsonSerializer.class).deserialize(getIntent().getStringExtra(TAG_PARKINGACTION), new ParkingAction());
        }
        // The else branch is required: finish() does not stop onCreate, so without it fillDetails
        // would dereference a null action.
        if (action == null) {
            L.err("No parking action received by this Activity. Nothing to display!");
            finish();
        }
        else {
            fillDetails();
        }
    }

    /**
     * Fills every view from action. Zone, price detail and the start and stop dates are
     * dereferenced without null checks, so they must be present. Each optional row is set to shown
     * or hidden on both branches, so its visibility never depends on the layout default.
     */
    private void fillDetails() {
        // Zone type is compared case-insensitively with "onstreet". Every other value, including
        // an unexpected one, is displayed as the garage type.
        if (action.getZone().getType().equalsIgnoreCase("onstreet")) {
            typeTextView.setText(getString(R.string.parking_history_details_session_type_onstreet_text));
        }
        else {
            typeTextView.setText(getString(R.string.parking_history_details_session_type_garage_text));
        }
        zoneNumberTextView.setText(action.getZone().getSignageCode());
        locationTextView.setText(action.getZone().getLocationName());
        // A null or zero-length space number hides the whole space entry row instead of showing an
        // empty value.
        if (action.getSpaceNumber() == null || action.getSpaceNumber().length() == 0) {
            hide(spaceNumberEntryLinearLayout);
        }
        else {
            spaceNumberTextView.setText(action.getSpaceNumber());
            show(spaceNumberEntryLinearLayout);
        }
        if (action.getCar() == null) {
            hide(vehicleEntryLinearLayout);
        }
        else {
            // Only the description is null-checked; vrn and state must be non-null when a car is
            // present. Example: vrn "abc123" and state "ca" give "ABC123 - CA", and with
            // description "My car" the result is "My car (ABC123 - CA)".
            String vehicle = action.getCar().getVrn().toUpperCase() + " - " + action.getCar().getState().toUpperCase();
            if (action.getCar().getDescription() != null && action.getCar().getDescription().length() > 0) {
                vehicle = action.getCar().getDescription() + " (" + vehicle + ")";
            }
            vehicleTextView.setText(vehicle);
            show(vehicleEntryLinearLayout);
        }
        // The discount section appears only when the list of applied discount names is non-empty.
        // Discount amounts are shown only inside this section, so a positive amount with no names
        // listed is not displayed.
        if (action.getPriceDetail().getAppliedDiscounts() != null && action.getPriceDetail().getAppliedDiscounts().size() > 0) {
            show(discountSectionContainerLinearLayout);

            // Joins the names with ", " added before every name except the first. For example,
            // ["A", "B"] becomes "A, B" and a one-item list gets no separator.
            String allDiscounts = "";
            for (String oneDiscount : action.getPriceDetail().getAppliedDiscounts()) {
                if (allDiscounts.length() > 0) {
                    allDiscounts += ", ";
                }
                allDiscounts += oneDiscount;
            }
            discountListTextView.setText(allDiscounts);
            // Only a strictly positive fee discount shows its row; a zero or negative value hides
            // it.
            if (action.getPriceDetail().getServiceFeeDiscount() > 0) {
                show(transactionFeeDiscountTextViewContainerLinearLayout);
                transactionFeeDiscountTextView.setText(UITools.formatCurrency(this, action.getPriceDetail().getServiceFeeDiscount()));
            }
            else {
                hide(transactionFeeDiscountTextViewContainerLinearLayout);
            }
            if (action.getPriceDetail().getParkingDiscount() > 0) {
                show(parkingDiscountTextViewContainerLinearLayout);
                parkingDiscountTextView.setText(UITools.formatCurrency(this, action.getPriceDetail().getParkingDiscount()));
            }
            else {
                hide(parkingDiscountTextViewContainerLinearLayout);
            }
        }
        else {
            hide(discountSectionContainerLinearLayout);
        }

        // Date and time are formatted separately with SimpleDateFormat in the default locale and
        // time zone. "hh" is a zero-padded 12-hour value and "a" adds the AM/PM marker. The
        // separator string resource joins the two parts.
        String dateString = (new SimpleDateFormat("MMM d, yyyy")).format(action.getStartLocalDate());
        String timeString = (new SimpleDateFormat("hh:mm:ss a")).format(action.getStartLocalDate());
        startedTextView.setText(dateString + getString(R.string.parking_history_details_location_separator) + timeString);
        dateString = (new SimpleDateFormat("MMM d, yyyy")).format(action.getStopLocalDate());
        timeString = (new SimpleDateFormat("hh:mm:ss a")).format(action.getStopLocalDate());
        endedTextView.setText(dateString + getString(R.string.parking_history_details_location_separator) + timeString);
        // Duration comes from DateTools using both dates, not from a stored duration field.
        durationTextView.setText(DateTools.formatDuration(this, action.getStartLocalDate(), action.getStopLocalDate()));
        // The three amounts are displayed as the price detail provides them; the total is not
        // recomputed here from price, fee and discounts.
        parkingCostTextView.setText(UITools.formatCurrency(this, action.getPriceDetail().getParkingPrice()));
        transactionFeeTextView.setText(UITools.formatCurrency(this, action.getPriceDetail().getServiceFee()));
        totalCostTextView.setText(UITools.formatCurrency(this, action.getPriceDetail().getTotalPrice()));
    }

    /**
     * Builds a plain-text receipt in three sections (general info, time, price), each made of a
     * header, a blank line and "label + separator + value" lines. It places the text on the
     * clipboard through android.text.ClipboardManager and then shows a short toast. Space number,
     * vehicle and discount lines are included under the same conditions fillDetails uses to show
     * their rows. It is static, so it needs only an Activity for resources and services and a
     * ParkingAction with the same non-null fields that fillDetails requires.
     */
    public static void copyToClipboard(Activity activity, ParkingAction action) {
        ClipboardManager clip = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder builder = new StringBuilder();
        // Uses the platform line separator, so the copied text has the line endings of the
        // device's JVM.
        String n = System.getProperty("line.separator");

        // Text placed between every label and its value, taken from a string resource.
        String colon = activity.getString(R.string.parking_history_details_clipboard_label_separator);
        String typeString;
        if (action.getZone().getType().equalsIgnoreCase("onstreet")) {
            typeString = activity.getString(R.string.parking_history_details_session_type_onstreet_text);
        }
        else {
            typeString = activity.getString(R.string.parking_history_details_session_type_garage_text);
        }

        // General Info section
        builder.append(activity.getString(R.string.parking_history_details_section_general_info_header)).append(n).append(n);
        builder.append(activity.getString(R.string.parking_history_details_type_label)); builder.append(colon).append(typeString).append(n);

        builder.append(activity.getString(R.string.parking_history_details_zone_number_label)); builder.append(colon).append(action.getZone().getSignageCode()).append(n);

        if (action.getSpaceNumber() != null && action.getSpaceNumber().length() > 0) {
            builder.append(activity.getString(R.string.parking_history_details_space_number_label)); builder.append(colon).append(action.getSpaceNumber()).append(n);
        }

        builder.append(activity.getString(R.string.parking_history_details_location_label)); builder.append(colon).append(action.getZone().getLocationName()).append(n);

        if (action.getCar() != null) {
            String vehicle = action.getCar().getVrn().toUpperCase() + " - " + action.getCar().getState().toUpperCase();
            if (action.getCar().getDescription() != null && action.getCar().getDescription().length() > 0) {
                vehicle = action.getCar().getDescription() + " (" + vehicle + ")";
            }
            builder.append(activity.getString(R.string.parking_history_details_vehicle_label)); builder.append(colon).append(vehicle).append(n);
        }

        // The start date and time strings are prepared here and then reused for the stop date
        // after the "Started on" line is appended.
        String dateString = (new SimpleDateFormat("MMM d, yyyy")).format(action.getStartLocalDate());
        String timeString = (new SimpleDateFormat("hh:mm:ss a")).format(action.getStartLocalDate());

        // Time section
        builder.append(n).append(activity.getString(R.string.parking_history_details_section_time_header)).append(n).append(n);
        builder.append(activity.getString(R.string.parking_history_details_started_on_label)); builder.append(colon).append(dateString).append(activity.getString(R.string.parking_history_details_location_separator)).append(timeString).append(n);
        dateString = (new SimpleDateFormat("MMM d, yyyy")).format(action.getStopLocalDate());
        timeString = (new SimpleDateFormat("hh:mm:ss a")).format(action.getStopLocalDate());
        builder.append(activity.getString(R.string.parking_history_details_ended_on_label)); builder.append(colon).append(dateString).append(activity.getString(R.string.parking_history_details_location_separator)).append(timeString).append(n);
        builder.append(activity.getString(R.string.parking_history_details_duration_label)); builder.append(colon).append(DateTools.formatDuration(activity, action.getStartLocalDate(), action.getStopLocalDate())).append(n);

        // Price section
        builder.append(n).append(activity.getString(R.string.parking_history_details_section_price_header)).append(n).append(n);
        // The promotions line and the discount amount lines appear only with a non-empty names
        // list, and each amount line needs a strictly positive value. In the text the parking
        // discount comes before the fee discount.
        if (action.getPriceDetail().getAppliedDiscounts() != null && action.getPriceDetail().getAppliedDiscounts().size() > 0) {
            builder.append(activity.getString(R.string.parking_history_details_promotions_label));
            String allDiscounts = "";
            for (String oneDiscount : action.getPriceDetail().getAppliedDiscounts()) {
                if (allDiscounts.length() > 0) {
                    allDiscounts += ", ";
                }
                allDiscounts += oneDiscount;
            }
            builder.append(colon).append(allDiscounts).append(n);

            if (action.getPriceDetail().getParkingDiscount() > 0) {
                builder.append(activity.getString(R.string.parking_history_details_parking_discount_label)); builder.append(colon).append(UITools.formatCurrency(activity, action.getPriceDetail().getParkingDiscount())).append(n);
                }
            if (action.getPriceDetail().getServiceFeeDiscount() > 0) {
                builder.append(activity.getString(R.string.parking_history_details_transaction_fee_discount_label)); builder.append(colon).append(UITools.formatCurrency(activity, action.getPriceDetail().getServiceFeeDiscount())).append(n);
            }
        }
        // These three price lines are always written and follow any discount lines.
        builder.append(activity.getString(R.string.parking_history_details_parking_cost_label)); builder.append(colon).append(UITools.formatCurrency(activity, action.getPriceDetail().getParkingPrice())).append(n);
        builder.append(activity.getString(R.string.parking_history_details_transaction_fee_label)); builder.append(colon).append(UITools.formatCurrency(activity, action.getPriceDetail().getServiceFee())).append(n);
        builder.append(activity.getString(R.string.parking_history_details_total_cost_label)); builder.append(colon).append(UITools.formatCurrency(activity, action.getPriceDetail().getTotalPrice())).append(n);

        // setText replaces any earlier clipboard content with the whole receipt.
        clip.setText(builder.toString());
        Toast.makeText(activity, activity.getString(R.string.parking_history_details_copied_to_clipboard_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds the static copy routine to this activity and its current action.
     */
    private void copyToClipboard() {
        copyToClipboard(this, action);
    }
}
