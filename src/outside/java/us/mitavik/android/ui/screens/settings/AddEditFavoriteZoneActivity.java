/*
 * Lets the user add a favorite parking zone, or edit or delete an existing one, through the
 * favorite-zone REST conversations sent by apiCall. The caller can pass three intent extras: the
 * existing favorites as JSON for duplicate checks, an editing flag, and the favorite to edit. All
 * of this lives in an instance-state object, and refreshLayout redraws the form from it. In add
 * mode the zone picker opens on the first resume, and its result goes to onActivityResult, which
 * may offer to switch to editing a favorite that already uses the chosen zone. Submit and delete
 * disable both buttons; dialog listeners and failure handlers enable them again, and each success
 * returns RESULT_OK and finishes.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.controls.ZoneSelectionView;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.screens.general.ZoneSelectionActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezone.DeleteFavoriteZoneConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezone.PutFavoriteZoneConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezones.PostFavoriteZoneConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.zone.GetParkingZoneConversation;
import us.mitavik.api.rest.data.FavoriteZone;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class AddEditFavoriteZoneActivity extends BaseSettingsActivity
{
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// START INSTANCE STATE
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

	public static class AddEditFavoriteZoneActivityInstanceState extends BaseActivity.InstanceState
	{
		/**
		 * The favorite being edited. refreshLayout reads its zone, nickname and space number, so
		 * whenever editing is true it must be non-null and hold a zone.
		 */
		public FavoriteZone editZone = null;
		/**
		 * Zone picked in onActivityResult that matched an existing favorite; kept so the
		 * switch-confirm listener can find that favorite once the dialog closes.
		 */
		public Zone resultZone = null;
		/**
		 * Existing favorites from the TAG_ZONES extra; when the extra is absent this stays null,
		 * and onActivityResult then skips its duplicate check.
		 */
		public FavoriteZonesListContainer compareZones = null;
		/**
		 * Chooses edit mode: edit header, visible delete button, and a PUT or delete-then-add on
		 * submit instead of a POST.
		 */
		public boolean editing = false;
		/**
		 * Set after the delete step of a zone-changing edit succeeds, so that the next submit skips
		 * the delete and only adds again.
		 */
		public boolean failedRecreate = false;
	}
	
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// END INSTANCE STATE
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //


	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// START SLOTS
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

	private BaseDialog.OnButtonListener confirmModeSwitchListener = new BaseDialog.OnButtonListener(this, "edit_switch_confirm_dialog")
	{
		// Handles the dialog tagged edit_switch_confirm_dialog, which onActivityResult shows. On
		// Yes it takes the first favorite whose internal zone code matches resultZone, ignoring
		// case, and makes it editZone at once. It then fetches that favorite's full zone; edit
		// mode and the redraw happen only when that fetch succeeds. On No the picked zone is
		// dropped and the view keeps its previous zone. Either way the picker is enabled again
		// here, because onActivityResult returned before doing so.
		@Override
		public void onButton(Enum button)
		{
			if (button == ConfirmDialog.ConfirmDialogButtons.Yes)
			{
				for (final FavoriteZone zone : data.compareZones.list)
				{
					if (zone.getInternalZoneCode().equalsIgnoreCase(data.resultZone.getInternalZoneCode()))
					{
						AndroidRestHandler<GetParkingZoneConversation> handler = new AndroidRestHandler<GetParkingZoneConversation>()
						{
							@Override
							public void onSuccess()
							{
								// The first returned zone replaces the stored one so that
								// refreshLayout can read its park info; the response is expected
								// to hold at least one zone.
								data.editZone.setZone(getConversation().getZones().get(0));
								data.editing = true;

								refreshLayout();
							}
						};

						GetParkingZoneConversation conversation = new GetParkingZoneConversation();
						conversation.setInternalZoneCode(zone.getInternalZoneCode());

						// Assigned before the call because the success handler writes through
						// data.editZone, so it updates this favorite.
						data.editZone = zone;

						apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
						break;
					}
				}
			}

			zoneSelectionView.reenableControl();

			getDialog().dismiss();
		}
	};

	private BaseDialog.OnButtonListener confirmDeleteListener = new BaseDialog.OnButtonListener(this, "delete_confirm_dialog")
	{
		// Handles delete_confirm_dialog from onDelete: Yes starts the delete, and No enables again
		// the two buttons that onDelete disabled.
		@Override
		public void onButton(Enum button)
		{
			if (button == ConfirmDialog.ConfirmDialogButtons.Yes)
				performDelete();
			else
			{
				enable(deleteButton);
				enable(submitButton);
			}

			getDialog().dismiss();
		}
	};

	private BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "zone_empty_dialog")
	{
		// Handles the OK dialog from onSubmit's empty-zone check by enabling again the buttons
		// that onSubmit disabled.
		@Override
		public void onButton(Enum button)
		{
			enable(deleteButton);
			enable(submitButton);

			getDialog().dismiss();
		}
	};

	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// END SLOTS
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //


	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// START VARIABLES
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

	public static final String TAG_EDITING = "TAG_EDITING";
	/**
	 * One key with two uses: it carries the favorite to edit in the launching intent, and the
	 * picked zone in ZoneSelectionActivity's result intent.
	 */
	public static final String TAG_ZONE = "TAG_ZONE";
	/**
	 * Key for the JSON of a FavoriteZonesListContainer holding the user's existing favorites.
	 */
	public static final String TAG_ZONES = "TAG_ZONES";

	private LinearLayout spaceNumberLinearLayout = null;
	private ZoneSelectionView zoneSelectionView = null;
	private EditText spaceNumberEditText = null;
	private EditText nicknameEditText = null;
	private TextView instructionsTextView = null;
	private Button deleteButton = null;
	private Button submitButton = null;

	/**
	 * True only after a fresh onCreate; onRestoreInstanceState clears it so that a recreated
	 * screen does not open the zone picker again.
	 */
	private boolean firstTime = true;

	private AddEditFavoriteZoneActivityInstanceState data = null;

	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// END VARIABLES
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //


	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// START ACTIVITY LIFECYCLE
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// data and instanceState point at the same object, so every change made through data is
		// part of the state the base class holds.
		data = new AddEditFavoriteZoneActivityInstanceState();
		instanceState = data;

		setHeaderIcon(R.drawable.icon_star_white);
		setHeaderTitle(getString(R.string.settings_add_edit_favorite_zone_header_text));
		setContentView(R.layout.settings_add_favorite_zone);
		setButtonBarView(R.id.settings_add_edit_favorite_zone_buttonbar);

		spaceNumberLinearLayout = (LinearLayout) findViewById(R.id.settings_add_edit_favorite_zone_space_number_linear_layout);
		zoneSelectionView = (ZoneSelectionView) findViewById(R.id.settings_add_edit_favorite_zone_zoneselectionview);
		nicknameEditText = (EditText) findViewById(R.id.settings_add_edit_favorite_zone_nickname_edittext);
		spaceNumberEditText = (EditText) findViewById(R.id.settings_add_edit_favorite_zone_space_number_edittext);
		deleteButton = (Button) findViewById(R.id.settings_add_edit_favorite_zone_delete_button);
		submitButton = (Button) findViewById(R.id.settings_add_edit_favorite_zone_submit_button);
		instructionsTextView = (TextView) findViewById(R.id.settings_add_edit_favorite_zone_instructions_textview);

		submitButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onSubmit();
			}
		});

		deleteButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onDelete();
			}
		});
		
		
		// Each extra is optional. The two JSON extras are rebuilt by JsonSerializer into fresh
		// objects, and any absent extra leaves its field at the default.
		if (getIntent().hasExtra(TAG_ZONES))
		{
			data.compareZones = Pancake.make(JsonSerializer.class).deserialize(getIntent().getStringExtra(TAG_ZONES), new FavoriteZonesListContainer());
		}

		if (getIntent().hasExtra(TAG_EDITING))
			data.editing = getIntent().getBooleanExtra(TAG_EDITING, false);

		if (getIntent().hasExtra(TAG_ZONE))
			data.editZone = Pancake.make(JsonSerializer.class).deserialize(getIntent().getStringExtra(TAG_ZONE), new FavoriteZone());

		// Draws the add or edit form from the extras before the first resume.
		refreshLayout();
	}

	@Override
	public void onRestoreInstanceState(Bundle bundle)
	{
		super.onRestoreInstanceState(bundle);

		// Cleared so the first-resume branch in onResume does not launch the zone picker again
		// after recreation.
		firstTime = false;

		// Read back in case the base class has restored a different object into instanceState;
		// refreshLayout then draws from it.
		data = (AddEditFavoriteZoneActivityInstanceState) instanceState;

		refreshLayout();
	}

	private void refreshLayout()
	{
		// Edit mode fills every field from editZone. Add mode only sets the instructions and hides
		// delete, leaving the fields and the header title from onCreate as they are.
		if (data.editing)
		{
			setHeaderTitle(getString(R.string.settings_add_edit_favorite_zone_edit_header_text));
			instructionsTextView.setText(getString(R.string.settings_add_edit_favorite_zone_instructions_textview_edit_text));
			show(deleteButton);

			zoneSelectionView.setZone(data.editZone.getZone());

			if (data.editZone.getDescription() != null)
				nicknameEditText.setText(data.editZone.getDescription());
			else
				nicknameEditText.setText("");

			// The space field appears only for pay-by-space zones. For other zones it is cleared,
			// because submit sends any text left in it.
			if (data.editZone.getZone().getParkInfo().isPayBySpace())
			{
				show(spaceNumberLinearLayout);
				spaceNumberEditText.setText(data.editZone.getSpaceNumber());
			}
			else
			{
				hide(spaceNumberLinearLayout);
				spaceNumberEditText.setText("");
			}
		}
		else
		{
			instructionsTextView.setText(getString(R.string.settings_add_edit_favorite_zone_instructions_textview_add_text));
			hide(deleteButton);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Opens the zone picker once, on the first resume of a fresh add; edit mode already has a
		// zone to show.
		if (firstTime)
		{
			firstTime = false;

			if (!data.editing)
			{
				Intent intent = new Intent(this, ZoneSelectionActivity.class);
				startActivityForResult(intent, ZoneSelectionView.ZONE_SELECTION_VIEW_RESPONSE_CODE);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);

		// Any other request code, or a cancelled pick, falls through to reenableControl only.
		if (resultCode == RESULT_OK && requestCode == ZoneSelectionView.ZONE_SELECTION_VIEW_RESPONSE_CODE)
		{
			Zone zone = Pancake.make(JsonSerializer.class).deserialize(intent.getStringExtra(TAG_ZONE), new Zone());

			if (data.compareZones != null)
			{
				for (FavoriteZone compareZone : data.compareZones.list)
				{
					// The favorite being edited is excluded, so picking its own zone again is not
					// a conflict. For example, editing A1 with favorites A1 and B2: picking a1
					// matches only A1, which is excluded, so the zone is simply set; picking b2
					// matches B2 and opens the switch dialog. In add mode any match opens it.
					if ((!data.editing || !compareZone.getInternalZoneCode().equalsIgnoreCase(data.editZone.getInternalZoneCode())) && compareZone.getInternalZoneCode().equalsIgnoreCase(zone.getInternalZoneCode()))
					{
						data.resultZone = zone;

						String dialogString = getString(R.string.settings_add_edit_favorite_zone_delete_edit_switch_confirm_dialog_text);

						ConfirmDialog.show(this, "edit_switch_confirm_dialog", dialogString, ConfirmDialog.ConfirmDialogModes.NoYes);

						// Returns before setting the zone or enabling the picker;
						// confirmModeSwitchListener enables it after the dialog.
						return;
					}
				}
			}

			zoneSelectionView.setZone(zone);

			// Same rule as refreshLayout: pay-by-space zones show the space field, and others hide
			// and clear it.
			if (zone.getParkInfo().isPayBySpace())
			{
				show(spaceNumberLinearLayout);
			}
			else
			{
				hide(spaceNumberLinearLayout);
				spaceNumberEditText.setText("");
			}
		}

		// Runs for every result that did not open the switch dialog, including a cancelled pick.
		zoneSelectionView.reenableControl();
	}

	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// END ACTIVITY LIFECYCLE
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //



	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// START HELPER METHODS
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

	private void onDelete()
	{
		// Both buttons stay disabled until the confirm dialog's listener either starts the delete
		// or enables them again.
		disable(deleteButton);
		disable(submitButton);

		ConfirmDialog.show(this, "delete_confirm_dialog", getString(R.string.settings_add_edit_favorite_zone_delete_confirm_dialog_text), ConfirmDialog.ConfirmDialogModes.NoYes);
	}

	private void onSubmit()
	{
		// Disabled first so a second tap cannot send twice. The empty-zone dialog or a failed
		// request enables them again, and a success finishes the screen.
		disable(deleteButton);
		disable(submitButton);

		if (zoneSelectionView.getZone() == null)
		{
			String dialogString;

			if (data.editing)
				dialogString = getString(R.string.settings_add_edit_favorite_zone_validation_edit_empty_location_error);
			else
				dialogString = getString(R.string.settings_add_edit_favorite_zone_validation_add_empty_location_error);

			OKDialog.show(this, "zone_empty_dialog", dialogString);
		}
		else if (data.editing)
		{
			performEdit();
		}
		else
		{
			performAdd();
		}
	}

	private void performAdd()
	{
		// Also the second step of a zone-changing edit, so this success and failure handling
		// serves both flows.
		AndroidRestHandler<PostFavoriteZoneConversation> handler = new AndroidRestHandler<PostFavoriteZoneConversation>()
		{
			@Override
			public void onSuccess()
			{
				setResult(RESULT_OK);
				finish();
			}

			@Override
			public void onFailure()
			{
				super.onFailure();
				enable(deleteButton);
				enable(submitButton);
			}
		};

		PostFavoriteZoneConversation conversation = new PostFavoriteZoneConversation();

		FavoriteZone favoriteZone = new FavoriteZone();
		favoriteZone.setInternalZoneCode(zoneSelectionView.getZone().getInternalZoneCode());
		favoriteZone.setZone(zoneSelectionView.getZone());
		// The nickname is always sent, as an empty string when the field is blank.
		favoriteZone.setDescription(nicknameEditText.getText().toString());

		// The space number is set only when the field has text; otherwise it is left unset on the
		// new favorite.
		if (spaceNumberEditText.getText().length() > 0)
			favoriteZone.setSpaceNumber(spaceNumberEditText.getText().toString());

		conversation.setFavoriteZone(favoriteZone);

		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
	}

	private void performEdit()
	{
		AndroidRestHandler<PutFavoriteZoneConversation> handler = new AndroidRestHandler<PutFavoriteZoneConversation>()
		{
			@Override
			public void onSuccess()
			{
				setResult(RESULT_OK);
				finish();
			}

			@Override
			public void onFailure()
			{
				enable(deleteButton);
				enable(submitButton);
			}
		};

		// The stored code is the key the favorite is known by. Comparing it with the view's zone,
		// ignoring case, chooses between a PUT and delete-then-add. For example, stored A1 with
		// view a1 counts as unchanged and is sent as a PUT addressed to A1.
		String previousInternalZoneCode = data.editZone.getInternalZoneCode();

		if (!previousInternalZoneCode.equalsIgnoreCase(zoneSelectionView.getZone().getInternalZoneCode()))
		{
			//
			// the internal zone code has changed
			//
			// delete and re-add the zone
			//

			performZoneChangingEdit(previousInternalZoneCode);
		}
		else
		{
			//
			// the internal zone code has not changed
			//

			FavoriteZone favoriteZone = new FavoriteZone();
			favoriteZone.setInternalZoneCode(zoneSelectionView.getZone().getInternalZoneCode());

			favoriteZone.setDescription(nicknameEditText.getText().toString());

			favoriteZone.setZone(zoneSelectionView.getZone());

			if (spaceNumberEditText.getText().length() > 0)
				favoriteZone.setSpaceNumber(spaceNumberEditText.getText().toString());

			PutFavoriteZoneConversation conversation = new PutFavoriteZoneConversation();

			// The PUT is addressed by the stored code, which on this branch equals the new one
			// apart from case.
			conversation.setInternalZoneCode(data.editZone.getInternalZoneCode());
			conversation.setFavoriteZone(favoriteZone);

			apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
		}
	}

	private void performZoneChangingEdit(String previousInternalZoneCode)
	{
		// After the old favorite is removed, performAdd posts the new one, and its success handler
		// sets RESULT_OK and finishes.
		AndroidRestHandler<DeleteFavoriteZoneConversation> deleteHandler = new AndroidRestHandler<DeleteFavoriteZoneConversation>()
		{
			@Override
			public void onSuccess()
			{
				data.failedRecreate = true;
				performAdd();
			}

			@Override
			public void onFailure()
			{
				super.onFailure();

				enable(deleteButton);
				enable(submitButton);
			}
		};

		// A delete that succeeded earlier is not tried again; this submit only adds the favorite
		// under the new zone.
		if (data.failedRecreate)
		{
			performAdd();
		}
		else
		{
			DeleteFavoriteZoneConversation conversation = new DeleteFavoriteZoneConversation();
			conversation.setInternalZoneCode(previousInternalZoneCode);

			apiCall(conversation, deleteHandler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
		}
	}

	/**
	 * Deletes the favorite in editZone by its stored code; the delete button that leads here is
	 * shown only in edit mode.
	 */
	private void performDelete()
	{
		AndroidRestHandler<DeleteFavoriteZoneConversation> handler = new AndroidRestHandler<DeleteFavoriteZoneConversation>()
		{
			@Override
			public void onSuccess()
			{
				setResult(RESULT_OK);
				finish();
			}

			@Override
			public void onFailure()
			{
				super.onFailure();
				enable(deleteButton);
				enable(submitButton);
			}
		};

		DeleteFavoriteZoneConversation conversation = new DeleteFavoriteZoneConversation();
		conversation.setInternalZoneCode(data.editZone.getInternalZoneCode());

		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
	}

	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// END HELPER METHODS
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

	// wraps the favorite zones list passed in TAG_ZONES for serialization
	public static class FavoriteZonesListContainer
	{
		/**
		 * Read by onActivityResult and the switch-confirm listener to find a favorite that shares
		 * a picked zone's internal code; both iterate it directly.
		 */
		public ArrayList<FavoriteZone> list = null;
	}
}
