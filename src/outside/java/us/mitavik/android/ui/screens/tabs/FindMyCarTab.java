/*
 * Shows a map on which the user marks where the car is parked, attaches a note and a photo to that
 * mark, and can start navigation to it. onCreateView binds the views and click handlers. onResume
 * registers dialog button listeners and rebuilds the map fragment, and one second later
 * onPostResume sets up the map, its callbacks and the marker from saved user settings. The marker
 * is in one of three states: unset and following the user's position, being set by dragging, or
 * set and locked; updateControls reflects the state in the buttons. The state is written back to
 * user settings on pause and after a photo is picked, while the last known position, the tracking
 * flag and the pending camera output file live in the shared instance-state object.
 */
package us.mitavik.android.ui.screens.tabs;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;

import pl.mg6.android.maps.extensions.GoogleMap;
import pl.mg6.android.maps.extensions.Marker;
import pl.mg6.android.maps.extensions.MarkerOptions;
import pl.mg6.android.maps.extensions.SupportMapFragment;

import us.mitavik.android.config.UserSettings;
import us.mitavik.android.logging.L;
import us.mitavik.android.tools.CurrentLocationProvider;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.FindMyCarImagePromptDialog;
import us.mitavik.android.ui.dialogs.FindMyCarNotepadDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseTab;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;

public class FindMyCarTab extends BaseTab {

	
	
	// Static Fields
	private static final String mapFragmentTag = "FMC_MAP";
	/**
	 * Marks the photo chooser launched by openCaptureImageIntent, so that onActivityResult can
	 * recognize its result; results with any other code go straight to super.
	 */
	private static final int SELECT_PICTURE_REQUEST_CODE = 1989;
	
	
	
	// Fields
	private SupportMapFragment mapFragment = null;
	private GoogleMap map = null;
	private Button resetMarkerButton = null, saveMarkerButton = null, navigateButton = null;
	private LinearLayout locationButtonLinearLayout = null, carLocationButtonLinearLayout = null,
		noteButtonLinearLayout = null, cameraButtonLinearLayout = null;
	private RelativeLayout cameraButtonBackgroundRelativeLayout = null, noteButtonBackgroundRelativeLayout = null;
	/**
	 * Set just before the location callback animates the camera, so that the next onCameraChange
	 * is treated as programmatic and does not cancel tracking; any other camera change, such as a
	 * pan by the user, turns tracking off.
	 */
	private boolean nextCameraChangeProgrammatic = false;
	/**
	 * When both flags are true, updateControls checks markerSet first; saving sets markerSet and
	 * clears markerSetting, and resetting clears both.
	 */
	private boolean markerSet = false, markerSetting = false; // If the marker has been set and that it's being set respectively to indicate the state of the reset/save buttons.
	/**
	 * While the marker is neither set nor being set, these follow every location update, so they
	 * hold the user's current position.
	 */
	private double markerLatitude = 0, markerLongitude = 0;
	/**
	 * A null imageUri means no photo is attached; an empty note is stored as null by the notepad
	 * handler, so null also means no note.
	 */
	private String imageUri = null, note = null;
	/**
	 * Created only in onPostResume, after the saved state is loaded; the save and reset handlers
	 * and the location callback use it.
	 */
	private Marker fmcMarker = null;
	/**
	 * Points to the same object as instanceState; onActivityCreated casts instanceState back into
	 * this field, so whatever object the base class holds there is the one used afterwards.
	 */
	private FindMyCarTabInstanceState data = null;



	// Methods
	
	// Lifecycle
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Create the instance state object, attach and inflate.
		data = new FindMyCarTabInstanceState();
		// Handing the object to the base class field is what lets onActivityCreated read it back.
		instanceState = data;
		ViewGroup view = (ViewGroup)inflater.inflate(R.layout.tab_find_my_car, container, false);

		// Bind to elements
		resetMarkerButton = (Button)view.findViewById(R.id.tab_find_my_car_reset_button);
		saveMarkerButton = (Button)view.findViewById(R.id.tab_find_my_car_save_button);
		navigateButton = (Button)view.findViewById(R.id.tab_find_my_car_navigate_button);
		locationButtonLinearLayout = (LinearLayout)view.findViewById(R.id.tab_find_my_car_location_button_linearlayout);
		carLocationButtonLinearLayout = (LinearLayout)view.findViewById(R.id.tab_find_my_car_car_location_button_linearlayout);
		noteButtonLinearLayout = (LinearLayout)view.findViewById(R.id.tab_find_my_car_note_button_linearlayout);
		cameraButtonLinearLayout = (LinearLayout)view.findViewById(R.id.tab_find_my_car_camera_button_linearlayout);
		cameraButtonBackgroundRelativeLayout = (RelativeLayout)view.findViewById(R.id.tab_find_my_car_camera_button_background_relativelayout);
		noteButtonBackgroundRelativeLayout = (RelativeLayout)view.findViewById(R.id.tab_find_my_car_note_button_background_relativelayout);

		// Register callbacks
		resetMarkerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onResetMarkerButtonPressed();
			}
		});
		saveMarkerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSaveMarkerButtonPressed();
			}
		});
		navigateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onNavigateButtonPressed();
			}
		});
		locationButtonLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onLocationButtonPressed();
			}
		});
		carLocationButtonLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCarLocationButtonPressed();
			}
		});
		noteButtonLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onNoteButtonPressed();
			}
		});
		cameraButtonLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCameraButtonPressed();
			}
		});

		return view;
	}
	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// Re-reads the instance state after the activity exists, so later code uses the object the
		// base class now holds.
		data =  (FindMyCarTabInstanceState)instanceState;
		
	}
	@Override
	public void onResume() {
		super.onResume();
		
		// Remove the record of any previous incomplete parking session.
		if(getTabContainer().getSession(ParkingSession.class) != null) {
			getTabContainer().abortSession(ParkingSession.class);
		}
		// The tag given here matches the one passed to OKDialog.show in this method and in
		// onPostResume, so every map error dialog ends in this handler.
		new BaseDialog.OnButtonListener(getTabContainer(), "no_maps_error_dialog") {
			@Override
			public void onButton(Enum button) {
				

				// Hide this dialog, then switch to the main tab.
				getDialog().dismiss();
				// Any button leaves the tab, because the map cannot be used without the maps app.
				getTabContainer().switchTab(0);
				
			}
		};
		new BaseDialog.OnButtonListener(getTabContainer(), "remove_image_confirm_dialog") {
			@Override
			public void onButton(Enum button) {
				
				// If they want to remove the image URI, do it and update the UI.
				if(button == ConfirmDialog.ConfirmDialogButtons.OK) {
					imageUri = null;
					updateControls();
				}
				
				// Hide this dialog.
				getDialog().dismiss();
				
			}
		};
		new BaseDialog.OnButtonListener(getTabContainer(), "find_my_car_image_prompt_dialog") {
			@Override
			public void onButton(Enum button) {
				
				// If they pressed the view button, open up the image viewer.
				if(button == FindMyCarImagePromptDialog.FindMyCarImagePromptDialogButtons.ViewButton) {
					openViewImageIntent();
				}
				
				// If they pressed the remove button, ask them to confirm the removal.
				else if(button == FindMyCarImagePromptDialog.FindMyCarImagePromptDialogButtons.RemoveButton) {
					ConfirmDialog.show(getTabContainer(), "remove_image_confirm_dialog", getString(R.string.tab_find_my_car_remove_image_confirm_dialog_title), getString(R.string.tab_find_my_car_remove_image_confirm_dialog_message), ConfirmDialog.ConfirmDialogModes.CancelOk);
				}
				
				// If they pressed the choose button, open up the camera/gallery chooser.
				else if(button == FindMyCarImagePromptDialog.FindMyCarImagePromptDialogButtons.ChooseButton) {
					openCaptureImageIntent();
				}
				
				// Hide this dialog.
				getDialog().dismiss();
				
			}
		};
		new BaseDialog.OnButtonListener(getTabContainer(), "notepad_dialog") {
			@Override
			public void onButton(Enum button) {
				
				// Grab the note from the dialog.
				if(button == FindMyCarNotepadDialog.FindMyCarNotepadDialogButtons.Save) {
					note = ((FindMyCarNotepadDialog)getDialog()).getNote();
					// An empty note becomes null, so "no note" has a single representation for
					// updateControls and the saved settings.
					if(note != null && note.length() == 0) note = null;
					updateControls();
				}
				
				// Close the dialog.
				getDialog().dismiss();
				
			}
		};
		
		// Show an error dialog if they have no maps, or recreate the map fragment and finish setting it up a second later.
		if(!UITools.isGoogleMapsInstalled(getTabContainer())) {
			OKDialog.show(getTabContainer(), "no_maps_error_dialog", getString(R.string.tab_find_my_car_no_maps_error_dialog_title), getString(R.string.tab_find_my_car_no_maps_error_dialog_message));
		} else {
			
			// Removing any fragment under the tag first means repeated resumes do not stack
			// several maps in the container.
			destroyMapFragment();
			createMapFragment();
			// The fragment transaction commits asynchronously, so the map setup is deferred by
			// 1000 ms on the main thread to let the fragment attach before its map is requested.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					onPostResume();
				}
			}, 1000);
			
		}
		
	}
	public void onPostResume() {
		
		// The tab may be detached during that second, in which case the setup is skipped.
		if(getTabContainer() != null) {

			// Load the map.
			try {
				// If initialization throws or no map is available, an error dialog is shown and
				// the method returns before any callbacks or the marker are created.
				MapsInitializer.initialize(getTabContainer());
			} catch (Exception ex) {
				L.err("Failed to load map due to: " + ex.getMessage());
				OKDialog.show(getTabContainer(), "no_maps_error_dialog", getStringSafe(R.string.tab_find_my_car_no_maps_error_dialog_title), getStringSafe(R.string.tab_find_my_car_no_maps_error_dialog_generic_message));
				return;
			}
			map = mapFragment.getExtendedMap();
			if(map == null) {
				OKDialog.show(getTabContainer(), "no_maps_error_dialog", getStringSafe(R.string.tab_find_my_car_no_maps_error_dialog_title), getStringSafe(R.string.tab_find_my_car_no_maps_error_dialog_generic_message));
				return;
			}
			
			// Register callbacks and adjust our map preferences.
			map.setLocationSource(new CurrentLocationProvider(getTabContainer()) {
				@Override
				public void onLocationChanged(Location location) {
					
					// Handle tracking the user.
					if(data.trackingUser) {
						nextCameraChangeProgrammatic = true;
						map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
					}
					
					// Set this location to the last user location, which will also override the marker if it is not currently being set or saved.
					data.lastLatitude = location.getLatitude();
					data.lastLongitude = location.getLongitude();
					// An unset marker follows the user, so saving without dragging records the
					// position where the user currently stands.
					if(!markerSet && !markerSetting) {
						markerLatitude = location.getLatitude();
						markerLongitude = location.getLongitude();
						fmcMarker.setPosition(new LatLng(markerLatitude, markerLongitude));
					}
					
					// Pass it back to the parent.
					super.onLocationChanged(location);
					
				}
			});
			map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
				@Override
				public void onCameraChange(CameraPosition cameraPosition) {
					// The flag is consumed by the first camera change after it is set, and that
					// change leaves tracking unchanged.
					if(nextCameraChangeProgrammatic) {
						nextCameraChangeProgrammatic = false;
					} else {
						if(data.trackingUser) {
							data.trackingUser = false;
							L.spam("No longer tracking the user's location!");
						}
					}
				}
			});
			map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
				@Override
				public void onMarkerDragStart(Marker marker) {
					// The first drag of an unset marker switches to the setting state, which shows
					// the save and reset buttons.
					if(!markerSetting) {
						markerSetting = true;
						updateControls();
					}
				}
				@Override
				public void onMarkerDrag(Marker marker) {
					// Updating the position on every drag step keeps save, pause and navigate on
					// the latest spot, even if the drag end is never delivered.
					markerLatitude = marker.getPosition().latitude;
					markerLongitude = marker.getPosition().longitude;
				}
				@Override
				public void onMarkerDragEnd(Marker marker) {
					markerLatitude = marker.getPosition().latitude;
					markerLongitude = marker.getPosition().longitude;
				}
			});
			// Must come before addMarker, because the marker's starting position and its
			// draggability are read from the fields that loadFMCData fills.
			loadFMCData(); // This member method reads the FMC data and calls updateControls.
			fmcMarker = map.addMarker(new MarkerOptions()
				.clusterGroup(-1)
				.anchor(0.5f, 0.5f)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.fmc_marker_black))
				.position(new LatLng(markerLatitude, markerLongitude))
					.draggable(!markerSet));
			// The location layer is turned on after the custom location source is set, and the
			// map's own location button is hidden because the tab provides its own location
			// button.
			map.setMyLocationEnabled(true);
			map.getUiSettings().setMyLocationButtonEnabled(false);
			
		}
		
	}
	@Override
	public void onPause() {
		// Turning the layer off stops location updates while paused; map is null when the map
		// setup failed, and then only the settings are saved.
		if(map != null) {
			map.setMyLocationEnabled(false);
		}
		saveFMCData(); // This member method writes to FMC data.
		super.onPause();
	}
	

	
	// Helpers
	private void destroyMapFragment() {
		// Looks up any existing map fragment by tag and removes it; mapFragment is always null
		// afterwards, whether or not one was found.
		FragmentManager manager = getTabContainer().getSupportFragmentManager();
		mapFragment = (SupportMapFragment)manager.findFragmentByTag(mapFragmentTag);
		if(mapFragment != null) {
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.remove(mapFragment);
			transaction.commit();
		}
		mapFragment = null;
	}
	private void createMapFragment() {
		
		// Locate the user if possible, or use the center of the US.
		FragmentManager manager = getTabContainer().getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		Location userLocation = UITools.getLastKnownLocation(getTabContainer());
		// Zoom 16 is used around a known position; with no last known position the map is centred
		// on the fallback location at zoom 3, and a toast explains why.
		int zoomLevel = 16;
		if(userLocation == null) {
			userLocation = UITools.getCenterUSLocation();
			UITools.showLongToast(getTabContainer(), getStringSafe(R.string.tab_find_my_car_failed_to_find_location_toast));
			zoomLevel = 3;
		}
		// Seeding the last position gives the reset and location buttons a target before the first
		// location fix arrives.
		data.lastLatitude = userLocation.getLatitude();
		data.lastLongitude = userLocation.getLongitude();
		
		// Create a camera position with the given options, and a fragment.
		CameraPosition position = CameraPosition.fromLatLngZoom(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()), zoomLevel);
		GoogleMapOptions options = new GoogleMapOptions()
			.mapType(1)
			.camera(position)
				.compassEnabled(false)
				.zoomControlsEnabled(false)
					.rotateGesturesEnabled(false);
		// The camera is fixed in the options, so the new map opens at the position chosen above
		// without an extra camera move.
		mapFragment = SupportMapFragment.newInstance(options);
		
		// And add it into our linear layout.
		transaction.add(R.id.tab_find_my_car_map_container_linearlayout, mapFragment, mapFragmentTag);
		transaction.commit();
		
	}
	/**
	 * Loads the saved marker, photo and note; an unset marker starts at the last user position
	 * instead of the stored coordinates.
	 */
	private void loadFMCData() {
		UserSettings settings = getUserSettings();
		markerSet = settings.isFmcMarkerSet();
		if(markerSet) {
			markerLatitude = settings.getFmcMarkerLatitude();
			markerLongitude = settings.getFmcMarkerLongitude();
		} else {
			markerLatitude = data.lastLatitude;
			markerLongitude = data.lastLongitude;
		}
		imageUri = settings.getFmcImageUri();
		note = settings.getFmcNote();
		updateControls();
	}
	private void saveFMCData() {
		// A marker that is still being dragged is committed as set, so pausing mid-drag keeps the
		// dragged spot as the car's position.
		if(markerSetting) {
			markerSetting = false;
			markerSet = true;
			updateControls();
		}
		UserSettings settings = getUserSettings();
		settings.setFmcMarkerSet(markerSet);
		settings.setFmcMarkerLatitude(markerLatitude);
		settings.setFmcMarkerLongitude(markerLongitude);
		settings.setFmcImageUri(imageUri);
		settings.setFmcNote(note);
		saveUserSettings(settings);
	}
	/**
	 * Button visibility follows the marker state: set shows reset and navigate, being set shows
	 * reset and save, and unset hides all three.
	 */
	private void updateControls() {

		// Show or hide the controls that should be displayed.
		if(markerSet) {
			show(resetMarkerButton);
			show(navigateButton);
			hide(saveMarkerButton);
		} else if(markerSetting) {
			show(resetMarkerButton);
			show(saveMarkerButton);
			hide(navigateButton);
		} else {
			hide(navigateButton);
			hide(resetMarkerButton);
			hide(saveMarkerButton);
		}
		
		// Update the button icons.
		if(imageUri == null) {
			cameraButtonBackgroundRelativeLayout.setBackgroundResource(R.drawable.map_overlay_selector);
		} else {
			cameraButtonBackgroundRelativeLayout.setBackgroundResource(R.drawable.map_overlay_pressed);
		}
		if(note == null || note.length() == 0) {
			noteButtonBackgroundRelativeLayout.setBackgroundResource(R.drawable.map_overlay_selector);
		} else {
			noteButtonBackgroundRelativeLayout.setBackgroundResource(R.drawable.map_overlay_pressed);
		}
		
	}
	/**
	 * Turns tracking back on and centres the map on the last known user position.
	 */
	private void onLocationButtonPressed() {
		data.trackingUser = true;
		map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(data.lastLatitude, data.lastLongitude)));
	}
	/**
	 * Turns tracking off first, so later location updates do not pull the camera away from the
	 * car.
	 */
	private void onCarLocationButtonPressed() {
		data.trackingUser = false;
		map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(markerLatitude, markerLongitude)));
	}
	private void onNoteButtonPressed() {
		FindMyCarNotepadDialog.show(getTabContainer(), "notepad_dialog", note);
	}
	/**
	 * No photo opens the chooser; a photo whose URI can no longer be opened shows an error and is
	 * dropped; otherwise a prompt offers view, remove or choose.
	 */
	private void onCameraButtonPressed() {
		if(imageUri == null) {
			openCaptureImageIntent();
		} else if(!isImageUriValid(imageUri)) {
			OKDialog.show(getTabContainer(), "image_unavailable_error_dialog", getStringSafe(R.string.tab_find_my_car_image_unavailable_error_dialog_title), getStringSafe(R.string.tab_find_my_car_image_unavailable_error_dialog_message));
			imageUri = null;
			updateControls();
		} else {
			FindMyCarImagePromptDialog.show(getTabContainer(), "find_my_car_image_prompt_dialog");
		}
	}
	/**
	 * Locking the marker against dragging keeps the saved position from being moved by accident
	 * until reset is pressed.
	 */
	private void onSaveMarkerButtonPressed() {
		markerSetting = false;
		markerSet = true;
		fmcMarker.setDraggable(false);
		updateControls();
	}
	/**
	 * The marker returns to the last user position and becomes draggable, after which location
	 * updates move it again.
	 */
	private void onResetMarkerButtonPressed() {
		markerSet = false;
		markerSetting = false;
		markerLatitude = data.lastLatitude;
		markerLongitude = data.lastLongitude;
		fmcMarker.setPosition(new LatLng(markerLatitude, markerLongitude));
		fmcMarker.setDraggable(true);
		updateControls();
	}
	private void onNavigateButtonPressed() {
		// The coordinates are appended with Java's double formatting, for example a marker at 40.5
		// and -74.25 gives "google.navigation:q=40.5,-74.25&mode=w".
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + markerLatitude + "," + markerLongitude + "&mode=w"));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getTabContainer().startActivityPure(intent);
	}
	/**
	 * The URI counts as valid only if a stream can be opened and closed on it; any exception,
	 * including a null stream, gives false.
	 */
	private boolean isImageUriValid(String target) {
		Uri uri = Uri.parse(target);
		ContentResolver resolver = getTabContainer().getContentResolver();
		boolean isValid = false;
		try {
			resolver.openInputStream(uri).close();
			isValid = true;
		} catch(Exception ex) { /* Do nothing. */ }
		return isValid;
	}
	private void openViewImageIntent() {
		Intent intent = new Intent();
		intent.setDataAndType(Uri.parse(imageUri), "image/*");
		intent.setAction(Intent.ACTION_VIEW);
		getTabContainer().startActivityForResultPure(intent, 0);
	}
	/**
	 * The chooser's main target picks an image from content, while each camera app found is added
	 * as an extra option that writes into the file built here.
	 */
	private void openCaptureImageIntent() {

		// Build the output file a camera app should write its picture to.
    	final File root = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDir" + File.separator);
        //noinspection ResultOfMethodCallIgnored
        root.mkdirs();
        // The current time in milliseconds makes each capture file name distinct, so earlier
        // photos are not overwritten.
        final String fname = "mitavik_find_my_car__" + System.currentTimeMillis() + ".jpg";
        final File sdImageMainDirectory = new File(root, fname);
        Uri outputFileUri = Uri.fromFile(sdImageMainDirectory);

        // Collect all camera intents.
        List<Intent> cameraIntents = new ArrayList<>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getTabContainer().getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for(final ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            // Every camera intent gets the same output URI, so whichever camera app is picked
            // writes to the file remembered below.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            cameraIntents.add(intent);
        }

        // Create and open the chooser for the photo selector.
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        Intent chooserIntent = Intent.createChooser(galleryIntent, getStringSafe(R.string.tab_find_my_car_chooser_title));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));
        // Stored in the instance state before launching, because a camera result may carry no data
        // and this URI is then the only way to find the photo.
        data.outputFileUri = outputFileUri.toString();
        getTabContainer().startActivityForResultPure(chooserIntent, SELECT_PICTURE_REQUEST_CODE);
        
	}
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == SELECT_PICTURE_REQUEST_CODE) {
            // A result counts as a camera capture when no intent came back or its action is the
            // capture action.
            if (resultCode == getTabContainer().RESULT_OK) {
            	boolean isCamera = false;
                if(intent == null) {
                    isCamera = true;
                } else {
                	String action = intent.getAction();
                	if(action != null) {
                        isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                	}
                }
                // Starts from the camera output file; a gallery result replaces it only when it
                // carries a data URI, for example a content URI from a picked image.
                imageUri = data.outputFileUri;
                // Camera apps may hand back an intent without data; keep the output file then.
                if(!isCamera && intent.getData() != null) imageUri = intent.getData().toString();
                L.spam("The user has selected an image: " + imageUri);
                // Saving right away persists the photo, whatever happens to the tab before its
                // next pause.
                saveFMCData();
                updateControls();
            }
        }
        // Super is always called, so results for other request codes still reach the base class.
        super.onActivityResult(requestCode, resultCode, intent);
    }
	
	
	
	// Sub-Classes
	public static class FindMyCarTabInstanceState extends BaseTab.InstanceState {

		// Fields
		public double lastLatitude, lastLongitude;
		/**
		 * Starts true, so the camera follows the user until the first manual pan or a press of the
		 * car button.
		 */
		public boolean trackingUser = true;
        /**
         * Holds the camera output URI as a string between the chooser launch and its result.
         */
        public String outputFileUri = null;
		
	}
	
}
