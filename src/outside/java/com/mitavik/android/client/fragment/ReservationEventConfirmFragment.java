/*
 * Shows a read-only summary of a pending reservation and sends it to the reservation service when
 * the confirm button is tapped. The start, end and duration strings come from the fragment
 * arguments set by newInstance. The zone, the parking request and the time-zone label are read
 * from the shared GlobalData singleton, which must already hold a parking request when the view is
 * built. onAttach keeps the host activity, onCreate builds the service and preferences from it,
 * and onCreateView binds the views and fills them. After a successful confirmation, and only while
 * the fragment is still attached to a BaseActivity, the shared zone and request are reset and the
 * zone screen is started.
 */
package com.mitavik.android.client.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitavik.android.client.R;
import com.mitavik.android.client.activity.BaseActivity;
import com.mitavik.android.client.activity.ZoneActivity;
import com.mitavik.android.client.api.CreateSessionResponse;
import com.mitavik.android.client.api.ParkingActiveRequest;
import com.mitavik.android.client.api.interfaces.APIInjectorExtensionsKt;
import com.mitavik.android.client.helpers.Globals;
import com.mitavik.android.client.model.GlobalData;
import com.mitavik.android.client.service.ReservationService;
import com.mitavik.android.client.utils.PMUtil;

import io.mitavik.api.cache.PMPreferences;
import io.mitavik.api.providers.APIInjectorUtils;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReservationEventConfirmFragment extends AppBaseFragment {
    /**
     * Argument keys that newInstance writes and onCreateView reads back; the time-zone text
     * actually shown comes from GlobalData, not from EXTRA_TIME_ZONE_ABBR.
     */
    public static final String EXTRA_START_TIME = "startTime";
    public static final String EXTRA_END_TIME = "endTime";
    public static final String EXTRA_DURATION = "duration";
    public static final String EXTRA_TIME_ZONE_ABBR = "timeZoneAbbr";
    private static final String TAG = "ReservationConfirm";

    @BindView(R.id.confirmation_location_name)
    TextView locationName;

    @BindView(R.id.confirmation_street_address)
    TextView streetAddress;

    @BindView(R.id.confirmation_vehicle_identifier)
    TextView vehicleIdentifierText;

    @BindView(R.id.confirmation_duration_start_stop)
    TextView durationStartStop;

    @BindView(R.id.confirmation_duration)
    TextView durationText;

    @BindView(R.id.confirmation_amount)
    TextView paymentAmount;

    @BindView(net.cytenix.parkmobilev2.R.id.confirmation_payment_type_text)
    TextView paymentTypeText;

    @BindView(R.id.confirmation_duration_label)
    TextView durationLabel;

    @BindView(R.id.confirmation_card_vehicle)
    CardView vehicleCard;

    @BindView(R.id.confirmation_card_duration)
    CardView durationCard;

    @BindView(R.id.confirmation_card_location)
    CardView locationCard;

    @BindView(net.cytenix.parkmobilev2.R.id.confirmation_payment_type_image)
    ImageView paymentTypeImage;

    @BindView(R.id.back_button)
    ImageView back;

    @BindView(R.id.vehicle_icon)
    ImageView vehicleIcon;

    @BindView(R.id.button_confirm_reservation)
    Button parkConfirm;

    PMPreferences preferences;
    /**
     * Process-wide singleton. This fragment reads the zone and request from it while rendering and
     * again on confirm, and clears both after a successful confirmation.
     */
    GlobalData data = GlobalData.INSTANCE;
    ReservationService reservationService;

    /**
     * Host activity captured in onAttach and used for the service, preferences, drawables, toasts
     * and the next activity.
     */
    private Activity context;
    private String startTime;
    private String endTime;
    private String duration;

    public ReservationEventConfirmFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the four strings into the arguments Bundle so they survive fragment re-creation; the
     * strings are displayed as given and never parsed.
     */
    public static ReservationEventConfirmFragment newInstance(String startTime,
                                                              String endTime,
                                                              String duration,
                                                              String timeZoneAbbr) {
        Bundle args = new Bundle();
        args.putString(EXTRA_START_TIME, startTime);
        args.putString(EXTRA_END_TIME, endTime);
        args.putString(EXTRA_DURATION, duration);
        args.putString(EXTRA_TIME_ZONE_ABBR, timeZoneAbbr);
        ReservationEventConfirmFragment fragment = new ReservationEventConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an Activity host; any other Context throws ClassCastException here.
        this.context = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on onAttach having set context, which the fragment lifecycle guarantees happens
        // before onCreate.
        reservationService = new ReservationService(APIInjectorExtensionsKt.getPhxxApi(APIInjectorUtils.INSTANCE, context));
        preferences = APIInjectorUtils.INSTANCE.getPMPreferences(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_confirm_reservation, container, false);

        //Binding to view
        ButterKnife.bind(this, view);

        //Getting Session_Request from GlobalData
        ParkingActiveRequest sessionRequest = data.getParkingRequest();

        // Without arguments the three strings stay null, and the start/end line then reads "null
        // <abbr> to null <abbr>" through string concatenation.
        if (getArguments() != null) {
            startTime = getArguments().getString(EXTRA_START_TIME);
            endTime = getArguments().getString(EXTRA_END_TIME);
            duration = getArguments().getString(EXTRA_DURATION);
        }

        // Name and street are set only when present; otherwise the layout's own text remains.
        if (data.getReservationZone() != null) {
            locationName.setText(data.getReservationZone().getLocationName());
            if (data.getReservationZone().getReservationZoneInfo() != null) {
                streetAddress.setText(data.getReservationZone().getReservationZoneInfo().getStreet());
            }
        }

        // Internal vehicle record
        if (sessionRequest.getInternalVehicleRecord() != null) {
            // Only a non-empty VIN together with the connected flag in preferences gets the
            // branded logo, resized to 100x100 pixels; a null or empty VIN, or the flag off, gives
            // the generic car icon.
            if (sessionRequest.getInternalVehicleRecord().getVin() != null && !sessionRequest.getInternalVehicleRecord().getVin().isEmpty()) {
                if (preferences.getBmwConnectedStatus()) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
                    vehicleIcon.setLayoutParams(params);
                    vehicleIcon.setImageDrawable(context.getDrawable(R.drawable.bmw_logo_cta));
                } else {
                    vehicleIcon.setImageDrawable(context.getDrawable(R.drawable.ic_car_large));
                }
            } else {
                vehicleIcon.setImageDrawable(context.getDrawable(R.drawable.ic_car_large));
            }

            // A null or empty description falls back to "STATE: VRN", e.g. state GA and plate
            // ABC123 show "GA: ABC123".
            if (sessionRequest.getInternalVehicleRecord().getDescription() != null) {
                if (sessionRequest.getInternalVehicleRecord().getDescription().isEmpty()) {
                    vehicleIdentifierText.setText(sessionRequest.getInternalVehicleRecord().getState() + ": " + sessionRequest.getInternalVehicleRecord().getVrn());
                } else {
                    vehicleIdentifierText.setText(sessionRequest.getInternalVehicleRecord().getDescription());
                }
            } else {
                vehicleIdentifierText.setText(sessionRequest.getInternalVehicleRecord().getState() + ": " + sessionRequest.getInternalVehicleRecord().getVrn());
            }
        }

        // Show duration and price only when the zone has a lot quote
        if (data.getReservationZone() != null && data.getReservationZone().getReservationZoneInfo() != null
                && data.getReservationZone().getReservationZoneInfo().getLotQuote() != null) {
            // Stays empty when GlobalData has no display string, and is then passed through
            // PMUtil.getTimeZoneAbbreviationForEventList before use.
            String timeZoneAbbr = "";
            if (data.getTimeZoneDisplay() != null) {
                timeZoneAbbr = data.getTimeZoneDisplay();
            }

            // BufferType.SPANNABLE keeps the colour spans built by getModifiedStartEndDateString.
            durationStartStop.setText(getModifiedStartEndDateString(
                    startTime,
                    endTime,
                    PMUtil.getTimeZoneAbbreviationForEventList(timeZoneAbbr)
            ), TextView.BufferType.SPANNABLE);
            durationText.setText(duration);

            //Setting space for hour minute second string

            durationLabel.setTag(" ");
            // The tag is set to a single space just above, so tag is " " here.
            String tag = (String) durationLabel.getTag();
            // Every single space becomes eleven spaces, giving "HOURS" + 11 spaces + "MINUTES" +
            // 11 spaces + "SECONDS".
            durationLabel.setText("HOURS MINUTES SECONDS".replace(tag, tag + "          "));
            // Leaves the widened eleven-space gap in the tag.
            durationLabel.setTag(tag + "          ");

            // Price and payment digits are set only inside this lot-quote branch, each one only if
            // its record exists.
            if (sessionRequest.getPriceDetail() != null) {
                // Uses the device's default locale, e.g. a total of 12.5 under a US locale shows
                // "$12.50".
                paymentAmount.setText(NumberFormat.getCurrencyInstance().format(sessionRequest.getPriceDetail().getTotalPrice()));
            }

            // Last four digits of the payment method
            if (sessionRequest.getInternalPaymentRecord() != null) {
                paymentTypeText.setText(sessionRequest.getInternalPaymentRecord().getLast4Digits());
            }

            durationCard.setVisibility(View.VISIBLE);
        } else {
            // Without a lot quote the duration card is hidden, and none of the time, duration,
            // price or payment text is set.
            durationCard.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.button_confirm_reservation)
    public void onCreateReservation() {
        showLoadingDialog();
        // Fetched again at tap time, so the request sent is whatever GlobalData holds now, not
        // necessarily what was rendered.
        ParkingActiveRequest sessionRequest = data.getParkingRequest();
        // On success the sessions-refresh flag is set and navigation follows; on error the
        // service's message is shown as a long toast and the user stays on this screen.
        reservationService.confirmReservation(sessionRequest, new ReservationService.ReservationConfirmCallback() {
            @Override
            public void onSuccess(CreateSessionResponse response) {
                dismissLoadingDialog();
                // Raises the global flag for the parking sessions screen before navigation, even
                // if completeReservationSuccess then returns early.
                Globals.setUpdateDataInParkingSessionsActivity(true);
                completeReservationSuccess(response);
            }

            @Override
            public void onError(String message) {
                dismissLoadingDialog();
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showLoadingDialog() {
    }

    private void dismissLoadingDialog() {
    }

    private void popAll() {
    }

    private void completeReservationSuccess(CreateSessionResponse response) {
        // Returns before any reset or navigation when the fragment is detached or hosted by a
        // non-BaseActivity, so GlobalData keeps the zone and request in that case.
        if (!isAdded() || !(getActivity() instanceof BaseActivity)) { return; }

        popAll();
        // Clears the confirmed zone and request so a later reservation flow starts without them.
        data.resetReservationZone();
        data.resetParkingRequest();
        Intent intent = new Intent(context, ZoneActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a ZoneActivity already exists in the task, every
        // activity above it, including this fragment's host, is finished instead of a new copy
        // being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private String CalculateDuration(Date date_start, Date date_end) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.US);
        String output = "";

        // Calculate the difference between the two dates
        long difference = date_end.getTime() - date_start.getTime();

        // Convert milliseconds to hours
        long div_by_hr = (1000 * 60 * 60);
        long hr = difference / div_by_hr;

        // Find remainder
        difference %= div_by_hr;

        // Convert milliseconds to minutes
        long div_by_min = (1000 * 60);
        long min = difference / div_by_min;

        // Find remainder
        difference %= div_by_min;

        // Convert milliseconds to seconds
        long div_by_sec = 1000;
        long sec = difference / div_by_sec;

        // Find remainder
        difference %= div_by_sec;

        // Build "HH:MM:SS" with zero padding
        if (hr > 0) {
            output += (hr < 10) ? "0" + hr + ":" : hr + ":";
        } else {
            output += "00:";
        }

        if (min > 0) {
            output += (min < 10) ? "0" + min + ":" : min + ":";
        } else {
            output += "00:";
        }

        if (sec > 0) {
            output += (sec < 10) ? "0" + sec : sec;
        } else {
            output += "00";
        }

        return output;
    }

    /**
     * Builds "<start> <abbr> to <end> <abbr>", with both times in tab_grey and " to " in
     * light_grey, e.g. "7:00 PM", "10:00 PM", "ET" give "7:00 PM ET to 10:00 PM ET".
     */
    private SpannableStringBuilder getModifiedStartEndDateString(
            String localStartTime,
            String localEndTime,
            String timeZoneAbbr) {
        // Each part carries its own span, and appending a SpannableString to the builder keeps
        // that span on the appended range.
        SpannableStringBuilder modifiedString = new SpannableStringBuilder("");

        String startTimeMod = localStartTime + " " + timeZoneAbbr;
        SpannableString startTimeWithAbbr = new SpannableString(startTimeMod);
        // The span covers the whole time plus its abbreviation. getResources() needs the fragment
        // attached, which holds during onCreateView.
        startTimeWithAbbr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tab_grey)), 0, startTimeMod.length(), 0);
        modifiedString.append(startTimeWithAbbr);

        SpannableString strSpanToString = new SpannableString(" to ");
        strSpanToString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_grey)), 0, " to ".length(), 0);
        modifiedString.append(strSpanToString);

        String endTimeMod = localEndTime + " " + timeZoneAbbr;
        SpannableString endTimeWithAbbr = new SpannableString(endTimeMod);
        endTimeWithAbbr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tab_grey)), 0, endTimeMod.length(), 0);
        modifiedString.append(endTimeWithAbbr);

        return modifiedString;
    }
}
