/*
 * Map screen that centres on the device's last known position, keeps that position as integer
 * microdegrees in lat and lng, and adds a car pin overlay. onCreate reads the last fix from the
 * best location provider, attaches a MyLocationOverlay, zooms in, loads the pin and opens a help
 * dialog. goToMyLocation later rebuilds the overlay list and recentres on the same stored
 * coordinates. The public View handlers build note and photo dialogs, and takePhoto starts a
 * camera intent whose result returns through onActivityResult under TAKE_PHOTO_CODE. getUrl is a
 * standalone static helper that builds a route link between two points.
 */
package net.cytenix.parkmobilev2.ui.activities.findmycar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;

import java.io.File;

import us.mitavik.android.logging.L;

public class FindMyCar extends MapActivity {

	/**
	 * Latitude and longitude in microdegrees (degrees times 1E6, cast to int), the unit GeoPoint
	 * takes; both stay 0 until a location has been read.
	 */
	private int						lat, lng;
	private LocationManager			locationManager;
	private String					locationProvider;
	/**
	 * Created once by initMyLocation; onResume and onPause switch its location updates on and off,
	 * and goToMyLocation re-adds it after clearing the overlays.
	 */
	private MyLocationOverlay		myLocationOverlay						= null;
	/**
	 * Request code passed to startActivityForResult in takePhoto and matched again in
	 * onActivityResult.
	 */
	private final int				TAKE_PHOTO_CODE							= 1;

	private AlertDialog				photoDialog								= null;
	private AlertDialog				noteDialog								= null;
	private AlertDialog				helpDialog								= null;
	private ImageView				photo									= null;

	private MapView					mapView = null;
	/**
	 * Static, so the last fix outlives this activity instance and other classes can read it; it is
	 * written in onCreate and onLocationChanged.
	 */
	public static Location			location;

	@Override
	public void onConfigurationChanged(final Configuration config) {
		super.onConfigurationChanged(config);
	}

	public void onProviderDisabled(final String provider) {
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapView.setBuiltInZoomControls(true);

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		final Criteria criteria = new Criteria();

		// The empty Criteria sets no requirements, and false lets getBestProvider choose disabled
		// providers as well as enabled ones.
		locationProvider = locationManager.getBestProvider(criteria, false);
		// This can return null when the provider has no cached fix, which is why the null checks
		// below are needed.
		location = locationManager.getLastKnownLocation(locationProvider);

		if (location != null) {
			// Converts degrees to microdegrees, so 51.507351 becomes 51507351; the cast truncates
			// any further digits toward zero.
			lat = (int) (location.getLatitude() * 1E6);
			lng = (int) (location.getLongitude() * 1E6);
		}

		if (myLocationOverlay == null) {
			initMyLocation();
		}

		// Without a last known location the map is left uncentred.
		if (location != null) {
			// centers the map on the last location
			final GeoPoint lastLocation = new GeoPoint(lat, lng);
			// Centres on the last fix at zoom level 15, then loadPin adds the pin overlay and
			// redraws the map.
			mapView.getController().animateTo(lastLocation);
			mapView.getController().setZoom(15);
			mapView.invalidate();
			loadPin();
		}

		// This is a constant false, so showHelpDialog runs every time the activity is created.
		final boolean dontShowHelp = false;
		if (!dontShowHelp) {
			showHelpDialog();
		}
	}

	/**
	 * Finds the smallest box that holds both the user's position and the car, in microdegrees,
	 * then zooms to fit it and centres on its midpoint. For example, me at (40000000, -74000000)
	 * and the car at (40010000, -73990000) give spans of 10000 and 10000 and a centre of
	 * (40005000, -73995000).
	 */
	private void setupMap(final int myLat, final int myLong, final int carLat, final int carLong) {
		int minLat, maxLat, minLong, maxLong;
		minLat = maxLat = myLat;
		minLong = maxLong = myLong;

		// widen the span so the car is included
		if (minLat > carLat) {
			minLat = carLat;
		}
		if (maxLat < carLat) {
			maxLat = carLat;
		}
		if (minLong > carLong) {
			minLong = carLong;
		}
		if (maxLong < carLong) {
			maxLong = carLong;
		}

		mapView.getController().zoomToSpan(maxLat - minLat, maxLong - minLong);
		// Summing two microdegree values cannot overflow an int: latitudes reach at most 90000000
		// and longitudes at most 180000000, so any sum stays within 360000000 in magnitude.
		mapView.getController().animateTo(new GeoPoint((maxLat + minLat) / 2, (maxLong + minLong) / 2));
		mapView.invalidate();
	}

	/**
	 * Builds an AlertDialog around layout and stores it in noteDialog, so both button listeners
	 * can dismiss it once it is shown.
	 */
	public void takeNoteClicked(final View v) {

		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = null;

		final Button okButton = (Button) null;

		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				final SharedPreferences.Editor editor = null;
				editor.commit();

				noteDialog.dismiss();
			}
		});

		final Button cancelButton = (Button) null;
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				noteDialog.dismiss();
			}
		});

		final AlertDialog.Builder alertDialogbuilder = new AlertDialog.Builder(this);

		alertDialogbuilder.setView(layout);
		noteDialog = alertDialogbuilder.create();
		noteDialog.show();
	}

	/**
	 * Builds the photo dialog: it shows any saved photo in the photo view, wires the take-photo
	 * button to takePhoto and the OK button to dismiss, and keeps the dialog in photoDialog.
	 */
	public void photoButtonClicked(final View v) {
		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = null;

		final Button takePhotoButton = null;
		final Button okButton = null;
		photo = null;

		// Create the path to where we'll save the photo
		final File storagePath = null;

		// mkdir creates only the last element of the path, so the parent directory must already
		// exist.
		if (!storagePath.exists()) {
			storagePath.mkdir();
		}

		final File filePhoto = null;
		if (filePhoto.exists()) {
			final Bitmap myBitmap = null;
			photo.setImageBitmap(myBitmap);
		}

		// Make sure to free the resources
		System.gc();
		// Each System.gc call is only a request to reclaim memory, such as that of earlier
		// bitmaps; the runtime may ignore it.
		System.gc();

		takePhotoButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				takePhoto();
			}
		});
		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				photoDialog.dismiss();
			}
		});

		final AlertDialog.Builder alertDialogbuilder = new AlertDialog.Builder(this);

		alertDialogbuilder.setView(layout);
		photoDialog = alertDialogbuilder.create();
		// The dialog is not shown while the activity is finishing, because showing a dialog on a
		// finishing activity can fail with a window error.
		if (!isFinishing()) {
			photoDialog.show();
		}
	}

	/**
	 * Opens ShowFullScreenImage, which closes itself when it has no photo file to show.
	 */
	public void dialogPhotoClicked(final View v) {
		// Start a full screen display of the image
		startActivity(new Intent(this, ShowFullScreenImage.class));
	}

	/**
	 * Asks a camera app to write the image to filePhoto through EXTRA_OUTPUT; the result comes
	 * back to onActivityResult with TAKE_PHOTO_CODE.
	 */
	private void takePhoto() {

		L.spam("in takePhoto()");

		// Create the path to where we'll save the photo
		final File storagePath = null;

		if (!storagePath.exists()) {
			storagePath.mkdir();
		}

		final File filePhoto = null;

		// Prepare the Intent and take the picture
		final Intent takePhotoIntent = new Intent("android.media.action.IMAGE_CAPTURE");
		takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(filePhoto));
		takePhotoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
		startActivityForResult(takePhotoIntent, TAKE_PHOTO_CODE);

	}

	/**
	 * Clears every overlay, including any earlier pin, then adds back the location overlay and,
	 * through loadPin, the pin, so each appears once. It then centres on lat and lng at zoom 19;
	 * these are 0,0 if no fix was ever read.
	 */
	public void goToMyLocation(final View v) {
		// reset the overlays to just my location
		mapView.getOverlays().clear();
		mapView.getOverlays().add(myLocationOverlay);

		final SharedPreferences.Editor editor = null;
		editor.commit();

		loadPin();

		final GeoPoint point = new GeoPoint(lat, lng);
		mapView.getController().animateTo(point);
		mapView.getController().setZoom(19);
		mapView.invalidate();
	}

	/**
	 * mapView must already be set; enableMyLocation starts the overlay's own location updates,
	 * which onPause stops later.
	 */
	private void initMyLocation() {
		myLocationOverlay = new MyLocationOverlay(this, mapView);
		myLocationOverlay.enableMyLocation();
		mapView.getOverlays().add(myLocationOverlay);
		mapView.invalidate();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the updates stopped in onPause; the null check covers a resume before
		// initMyLocation has run.
		if (myLocationOverlay != null) {
			myLocationOverlay.enableMyLocation();
		}

		if (locationManager != null) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (myLocationOverlay != null) {
			myLocationOverlay.disableMyLocation();
		}

		if (locationManager != null) {
			// Drops the manager reference; onResume does not fetch it again, so it stays null
			// until onCreate runs again.
			locationManager = null;
		}
	}

	/**
	 * MapActivity requires this method; returning false tells the maps service that no route is
	 * shown.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	public void onLocationChanged(final Location loc) {
		// A null fix is ignored, so lat, lng and the static location keep their previous values.
		if (loc != null) {
			location = loc;
			lat = (int) (loc.getLatitude() * 1E6);
			lng = (int) (loc.getLongitude() * 1E6);
		}
	}

	public void onProviderEnabled(final String provider) {

	}

	public void onStatusChanged(final String provider, final int status, final Bundle extras) {
		// No implementation is needed
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Any result other than RESULT_OK, such as a cancelled capture, leaves the dialog
		// unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

				case TAKE_PHOTO_CODE:
					// The path where we saved the photo
					final File storagePath = null;
					if (!storagePath.exists()) {
						storagePath.mkdir();
					}
					final File filePhoto = null;

					if (filePhoto.exists()) {
						// Set the photo we just took in the dialog screen
						if (photo != null) {
							final Bitmap bitmap = null;
							photo.setImageBitmap(bitmap);
							// cleaning the Bitmap
							System.gc();
							System.gc();
						}
					}

					break;

			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Returning true lets the options menu be shown.
		super.onCreateOptionsMenu(menu);
		getMenuInflater();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Returning false passes every selected item on to default handling.
		item.getItemId();
		return false;
	}

	public void goToRoute(final View v) {
	}

	/**
	 * Builds and shows the help dialog with its checkbox cleared; the OK button dismisses it
	 * through helpDialog.
	 */
	private void showHelpDialog() {
		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = null;

		final Button okButton = (Button) null;
		final CheckBox helpMsgCheckbox = (CheckBox) null;
		helpMsgCheckbox.setChecked(false);

		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				helpDialog.dismiss();
			}
		});
		final AlertDialog.Builder alertDialogbuilder = new AlertDialog.Builder(this);

		alertDialogbuilder.setView(layout);
		helpDialog = alertDialogbuilder.create();
		helpDialog.show();
	}

	private void loadPin() {
		final int carLat = 0;
		final int carLng = 0;
		// A value of 0 on either axis takes the else branch, and with both constants set to 0 that
		// branch always runs; both branches add an overlay before the redraw.
		if (carLat != 0 && carLng != 0) {
			mapView.getOverlays().add(null);
		} else {
			mapView.getOverlays().add(null);
		}
		mapView.invalidate();
	}

	/*********************************************************************
	 * getUrl - Builds a Google Maps URL for a route between two points.
	 *********************************************************************/
	public static String getUrl(final double fromLat, final double fromLon, final double toLat, final double toLon) {
		// For a trip from (40.7, -74.0) to (40.8, -73.9), the query ends in
		// &saddr=40.7,-74.0&daddr=40.8,-73.9; Double.toString writes values under 0.001 in
		// magnitude in exponent form, such as 1.0E-4.
		final StringBuffer urlString = new StringBuffer();
		urlString.append("http://maps.google.com/maps?");
		urlString.append("&saddr=");// from
		urlString.append(Double.toString(fromLat));
		urlString.append(",");
		urlString.append(Double.toString(fromLon));
		urlString.append("&daddr=");// to
		urlString.append(Double.toString(toLat));
		urlString.append(",");
		urlString.append(Double.toString(toLon));
		return urlString.toString();
	}

}
