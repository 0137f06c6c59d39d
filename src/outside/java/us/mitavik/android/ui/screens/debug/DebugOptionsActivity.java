/*
 * Builds a debug settings screen whose choices are written into the shared DebugOverrideData
 * instance. Tapping a build target stores its name as the target override, and an editor action on
 * the latitude or longitude field stores the parsed coordinate. A place-name search geocodes the
 * text in the background and fills both fields and both overrides. The search tries the platform
 * Geocoder first and calls the Google geocoding web service only when the Geocoder reports its
 * service unavailable. The screen can also register the device with Google Cloud Messaging,
 * showing the resulting ID and copying it to the clipboard, and it shows any notification text
 * passed in the launching intent.
 */
package us.mitavik.android.ui.screens.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.TextView.OnEditorActionListener;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.maps.GeoPoint;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.cytenix.parkmobilev2.R;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;
import org.holoeverywhere.widget.Toast;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.mitavik.android.config.Configuration;
import us.mitavik.android.logging.L;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.controls.adapters.DebugArrayAdapter;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;
import us.mitavik.android.ui.screens.base.DebugOverrideData;

public class DebugOptionsActivity extends BaseHeaderActivity {
	private TextView currentTargetTextView = null;
	private ListView targetListView = null;
	private EditText latitudeEditText = null;
	private EditText longitudeEditText = null;
	private EditText searchEditText = null;
	private ImageView searchButton = null;
	private Button removeGPSOverrideButton = null;
	private Button gcmRegisterButton = null;
	private TextView gcmRegistrationIdTextView = null;
	private TextView gcmNotificationTextView = null;
    /**
     * Created on the first registration press and then reused for every later press.
     */
    private GoogleCloudMessaging gcm;
    private String regid;
    
	/**
	 * The order here is the row order of the list, and positions in it are the indexes used by the
	 * adapter selection and the click handler.
	 */
	private ArrayList<String> targets = new ArrayList<String>(Arrays.asList("QAInternal", "QA", "Staging", "ProductionDebug", "Production"));
	private DebugArrayAdapter adapter = null;
	
	// 	-- Public Methods --
	public void updateNotification(String msg)
	{
		// Writes to the notification view.
		gcmNotificationTextView.setText(msg);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeaderTitle("Internal Configuration");
		setHeaderIcon(R.drawable.icon_beaker_white);
    	setContentView(R.layout.debug_options);
    	
    	// Init
    	currentTargetTextView = (TextView)findViewById(R.id.debug_options_current_target_textview);
    	targetListView = (ListView)findViewById(R.id.debug_options_target_listview);
    	latitudeEditText = (EditText)findViewById(R.id.debug_options_latitude_override_edittext);
    	longitudeEditText = (EditText)findViewById(R.id.debug_options_longitude_override_edittext);
    	searchEditText = (EditText)findViewById(R.id.debug_options_location_search_edittext);
    	searchButton = (ImageView)findViewById(R.id.debug_options_location_search_imageview);
    	removeGPSOverrideButton = (Button)findViewById(R.id.debug_options_remove_gps_override_button);
    	gcmRegisterButton = (Button)findViewById(R.id.debug_options_register_gcm_button);
    	gcmRegistrationIdTextView = (TextView)findViewById(R.id.debug_options_register_gcm_registration_id_textview);
    	gcmNotificationTextView = (TextView)findViewById(R.id.debug_options_gcm_notification_textview);
    	
    	// User can copy/paste the reg id text
    	gcmRegistrationIdTextView.setTextIsSelectable(true);
    	
    	// If last notification was present, use it
    	if(this.getIntent().hasExtra("NOTIFICATION"))
    	{
    		// A notification string passed in the launching intent under the "NOTIFICATION" key is
    		// shown as soon as the screen opens.
    		String msg = this.getIntent().getStringExtra("NOTIFICATION");
    		
    		updateNotification(msg);
    	}
    	
    	// Listeners
    	searchButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// An empty box shows a dialog instead of starting a task, so onSearch never
				// geocodes empty text.
				if(searchEditText.getText().length() > 0) {
					
					onSearch();
					
				} else {
					
					OKDialog.show(DebugOptionsActivity.this, "nope", "Type something in the search box, mate.");
				}
			}
		});
    	
    	removeGPSOverrideButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Clear the GPS override.
				latitudeEditText.setText("");
				longitudeEditText.setText("");
				// Clearing stores 0 in both overrides, the same value that the editor listeners
				// store for an empty field.
				DebugOverrideData data = DebugOverrideData.getInstance(); 
				data.longitudeOverride = 0;
				data.latitudeOverride = 0;
			}
		});
    	
    	gcmRegisterButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Register or re-register the device
				registerInBackground();
			}
		});

    	// Init values
    	Location loc = UITools.getLastKnownLocation(this);
    	
    	// The last known position appears only as hint text, so the fields stay empty and no
    	// override is stored until the user types.
    	if(loc != null) {
	    	
	    	latitudeEditText.setHint("" + loc.getLatitude());
	    	longitudeEditText.setHint("" + loc.getLongitude());
    	}

    	String currentTarget = Configuration.getInstance().getBuildTarget().toString();
    	
    	// Find the current build target in the list and select it.
    	int index;
    	
    	// The loop stops at the first name that equals the configured target, ignoring case; for
    	// example, "staging" stops at 2. With no match it runs to the end, and index becomes
    	// targets.size(), which is 5.
    	for(index = 0; index < targets.size(); index ++) {

    		if(targets.get(index) .equalsIgnoreCase(currentTarget)) {
    			
    			break;
    		}
    	}
    	
    	adapter = new DebugArrayAdapter(this, targets);
    	adapter.setSelectedIndex(index);
    	targetListView.setAdapter(adapter);
    	
    	// Set listeners
    	targetListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Setting the adapter again after changing the selection makes the list rebind, so
				// the highlighted row follows the tap.
				adapter.setSelectedIndex(position);
				targetListView.setAdapter(adapter);
				currentTargetTextView.setText("(Current target is: " + targets.get(position) + ")");
				DebugOverrideData.getInstance().buildTargetOverride = targets.get(position);
			}
		});
    	
    	latitudeEditText.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
				
				// Empty text resets the override to 0 instead of being parsed, because parseDouble
				// throws on an empty string.
				if(latitudeEditText.getText().length() == 0) {
					
					DebugOverrideData.getInstance().latitudeOverride = 0;
					
				} else {
					
					// Read when the editor action fires; text that is not a number is ignored.
					try {
						DebugOverrideData.getInstance().latitudeOverride = Double.parseDouble(latitudeEditText.getText().toString());
					} catch (NumberFormatException e) {
					}
				}
				
				// Returning false leaves the action unconsumed, so the keyboard's default handling
				// for it still runs.
				return false;
			}
		});
    	
    	longitudeEditText.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
				
				// Mirrors the latitude listener: empty text stores 0, a number such as "-73.9" is
				// stored, and other text keeps the previous value.
				if(longitudeEditText.getText().length() == 0) {
					
					DebugOverrideData.getInstance().longitudeOverride = 0;
					
				} else {
					
					try {
						DebugOverrideData.getInstance().longitudeOverride = Double.parseDouble(longitudeEditText.getText().toString());
					} catch (NumberFormatException e) {
					}
				}
				
				return false;
			}
		});
    	
    	// The label starts with the configured target text, even when that text matched no entry
    	// in the list.
    	currentTargetTextView.setText("(Current target is: " + currentTarget + ")");
    }
    
    /**
     * The registration call blocks on the network, so it runs in doInBackground. The result text
     * then reaches onPostExecute on the UI thread, which shows it and copies it. On IOException
     * the text is "Error :" followed by the message, and that text is shown and copied the same
     * way.
     */
    private void registerInBackground() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(DebugOptionsActivity.this);
                    }
                    regid = gcm.register("YOUR_GCM_SENDER_ID");
                    msg = regid;
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
            	gcmRegistrationIdTextView.setText(msg);
            	// Whatever text arrived, whether an ID or an error, is placed on the clipboard
            	// under the label "registration_id".
            	ClipboardManager clipboard =(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            	ClipData clip = ClipData.newPlainText("registration_id", msg);
            	clipboard.setPrimaryClip(clip);
            	Toast.makeText(DebugOptionsActivity.this, "registration_id copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        }.execute(null, null, null);
    }	
    
    /**
     * The search text is passed at execute and read as params[0]. Geocoding runs off the UI
     * thread, and only onPostExecute touches the fields and the overrides.
     */
    private void onSearch() {
    	AsyncTask<String, Void, SearchData> searchTask = new AsyncTask<String, Void, SearchData>() {
    	
			@Override
			protected SearchData doInBackground(String... params) {
				// The result starts with success true and coordinates of 0; each failure path
				// clears success.
				SearchData result = new SearchData(DebugOptionsActivity.this);
				
				try {
					// Asks for at most one match; with none, the search is marked failed.
					List<Address> results = new Geocoder(DebugOptionsActivity.this, Locale.getDefault()).getFromLocationName(params[0], 1);
					
					if(results.size() > 0) {
						
						result.latitude = results.get(0).getLatitude();
						result.longitude = results.get(0).getLongitude();
					} else {
						
						result.success = false;
					}
					
				} catch(IOException e) {
					
					// Only an IOException whose message equals "service not available", ignoring
					// case, tries the web fallback; any other IOException goes straight to the
					// error log below.
					if(e.getMessage().equalsIgnoreCase("service not available")) {
						
						// Geocoder is a little hosed - try the alternative data source method.
						L.spam("Geocoder done goofed.  Trying workaround URL method.");
					    // The place name is URL-encoded so that spaces and punctuation survive in
					    // the query string.
					    JSONObject json = getLocationInfo(URLEncoder.encode(params[0]));
						
						if(json != null) {
							
							GeoPoint point = getGeoPoint(json);
						
							if(point != null) {
								
								// A point of exactly (0, 0) counts as failure. getGeoPoint yields
								// that point when the JSON has no usable result, and execution
								// then falls through to the error path.
								if(point.getLatitudeE6() == 0 && point.getLongitudeE6() == 0) {
									
									L.spam("Workaround failure =(");
									
								} else {
								
									// The point holds microdegrees, so dividing by 1E6 restores
									// degrees; for example, 40712800 becomes 40.7128.
									result.latitude = point.getLatitudeE6() / 1E6;
									result.longitude = point.getLongitudeE6() / 1E6;
									L.spam("Workaround success!  Obtained coords: " + result.latitude + ", " + result.longitude);
									// Returning here skips the error log and the failure flag
									// below.
									return result;
								}
							}
						}
					}
					
					L.err("Search failed: " + e.getMessage());
					result.success = false;
				}

				L.spam("Geocoder success!  Obtained coords: " + result.latitude + ", " + result.longitude);				
				return result;
			}
			
			@Override
			protected void onPostExecute(SearchData result) {
				
				if(result.success) {
					
					// setText does not fire the editor-action listeners, so both overrides are
					// written directly from the result as well.
					latitudeEditText.setText("" + result.latitude);
					longitudeEditText.setText("" + result.longitude);
					DebugOverrideData data = DebugOverrideData.getInstance();
					data.latitudeOverride = result.latitude;
					data.longitudeOverride = result.longitude;
					
				} else {
					
					OKDialog.show(DebugOptionsActivity.this,
								  "search_failed_dialog",
								  "Could not find any location matching that description " +
								  "(or maybe the location services couldn't be " +
								  "reached).  Please try again.");
				}
			}
    		
    	};
    	
    	searchTask.execute(searchEditText.getText().toString());
    }
    
    // This method is the fall back for when the geocoder goes awry.
    private static JSONObject getLocationInfo(String address) {
        // Requests JSON from the Google geocoding endpoint, with the already-encoded address
        // appended to the query string.
        HttpGet httpGet = new HttpGet("http://maps.google.com/maps/api/geocode/json?address=" +address+"&ka&sensor=false");
        HttpClient client = new DefaultHttpClient();
        HttpResponse response;
        StringBuilder stringBuilder = new StringBuilder();
        
        try {
        	
            response = client.execute(httpGet);
            HttpEntity entity = response.getEntity();
            InputStream stream = entity.getContent();
            int b;
            
            // Reads the body one byte at a time until read returns -1, appending each byte as a
            // single char.
            while ((b = stream.read()) != -1) {
            	
                stringBuilder.append((char) b);
            }
            
        } catch (ClientProtocolException e) {
        	
        } catch (IOException e) {
        	
        }
        
        // Starting from an empty object means a failed request or an unparseable body still
        // returns an empty, non-null object, so the caller's null check always passes.
        JSONObject jsonObject = new JSONObject();
        
        try {
        	
            jsonObject = new JSONObject(stringBuilder.toString());
            
        } catch (JSONException e) {
        	
            e.printStackTrace();
        }

        return jsonObject;
    }
    
    /**
     * Reads results[0].geometry.location. Both coordinates default to 0, so a missing key leaves 0
     * for that coordinate and any later one. Values are scaled to integer microdegrees; for
     * example, lat -33.8688 becomes -33868800.
     */
    private static GeoPoint getGeoPoint(JSONObject jsonObject) {
    	// Get the geo point coordinates out of the input.
    	Double lon = new Double(0);
        Double lat = new Double(0);
        
        try {
        	
        	lon = ((JSONArray)jsonObject.get("results")).getJSONObject(0)
                .getJSONObject("geometry").getJSONObject("location")
                .getDouble("lng");
        	
        	lat = ((JSONArray)jsonObject.get("results")).getJSONObject(0)
                .getJSONObject("geometry").getJSONObject("location")
                .getDouble("lat");
        	
        } catch (JSONException e) {
        	
            e.printStackTrace();
        }

        // Pack it in a GeoPoint and return it.
        return new GeoPoint((int)(lat * 1e6), (int)(lon * 1e6));
    }
}
