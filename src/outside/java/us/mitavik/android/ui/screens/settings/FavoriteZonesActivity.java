/*
 * Shows the account's favorite zones and lets the user add, edit or delete them. The list is kept
 * in a SettingsFavoriteZonesData holder, is fetched by retrieveFavoriteZones when onResume finds
 * it empty, and is drawn by updateViews as either the list or an empty-text view. Editing first
 * fetches the zone's details, then opens AddEditFavoriteZoneActivity with the whole list and the
 * chosen zone as JSON. Adding opens the same screen with only the list, and only while fewer than
 * five favorites exist. Deleting goes through a confirmation dialog and requestedDeleteIndex. A
 * successful delete, or an OK result from the editor, calls refreshActivity.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.adapters.FavoriteZoneArrayAdapter;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezone.DeleteFavoriteZoneConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezones.GetFavoriteZonesConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.zone.GetParkingZoneConversation;
import us.mitavik.api.rest.data.FavoriteZone;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class FavoriteZonesActivity extends BaseSettingsActivity
{
    /**
     * Holder stored in the inherited instanceState field; onResume reads it back through a cast
     * into data.
     */
    public static class SettingsFavoriteZonesData extends BaseActivity.InstanceState
    {
        public ArrayList<FavoriteZone> favoriteZones = new ArrayList<FavoriteZone>();
    }

    /**
     * Set only in onResume. Every method that reads data.favoriteZones relies on onResume having
     * run first.
     */
    private SettingsFavoriteZonesData data = null;
    /**
     * Item ids for the context menu added in onCreate and compared in onContextItemSelected.
     */
    private static final int MENU_EDIT = 0;
    private static final int MENU_DELETE = 1;

    // components
    private LoadingView loadingView = null;
    private ListView listView = null;
    private TextView emptyTextView = null;
    private ImageView plusButton = null;

    // private data
    private int requestedDeleteIndex = 0;
    /**
     * Refilled from data.favoriteZones in the same order by updateViews, so adapter positions
     * equal list indexes.
     */
    private FavoriteZoneArrayAdapter adapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A fresh empty holder is created on each create. Only the delete index is restored from
        // the saved bundle below.
        instanceState = new SettingsFavoriteZonesData();
        if(savedInstanceState != null)
        {
            // Keeps the row chosen from the context menu if the activity is recreated before the
            // delete confirmation is answered. Defaults to 0.
            requestedDeleteIndex = savedInstanceState.getInt("requestedDeleteIndex", 0);
        }

        disableScrollView();
        setHeaderIcon(R.drawable.icon_star_white);
        setContentView(R.layout.settings_favorite_zones);
        setHeaderTitle(getString(R.string.settings_favorite_zones_header_text));

        // get components
        loadingView = (LoadingView)findViewById(R.id.settings_favorite_zones_loadingview);
        listView = (ListView)findViewById(R.id.settings_favorite_zones_listview);
        emptyTextView = (TextView)findViewById(R.id.settings_favorite_zones_empty_textview);
        plusButton = addHeaderButton(R.drawable.icon_plus_white);

        plusButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onPlusButton();
            }
        });

        // set up list view
        listView.setDivider(null);
        listView.setDividerHeight(0);

        adapter = new FavoriteZoneArrayAdapter(this, new ArrayList<FavoriteZone>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                editFavoriteZone(i);
            }
        });

        listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener()
        {
            @Override
            public void onCreateContextMenu(ContextMenu contextMenu,View view,ContextMenu.ContextMenuInfo contextMenuInfo)
            {
                // Edit and Delete get order 0 and 1, and their ids decide the branch taken in
                // onContextItemSelected.
                contextMenu.add(0, MENU_EDIT, 0, "Edit");
                contextMenu.add(0, MENU_DELETE, 1, "Delete");
            }
        });

        // Retry from the loading view's error state simply repeats the fetch.
        loadingView.setRetryRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                retrieveFavoriteZones();
            }
        });

        // Nothing is visible until onResume either draws cached data or starts a fetch.
        loadingView.hide();
        hide(listView);
        hide(emptyTextView);
    }

    // -------------------------------------------------------------------------

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        // position is an adapter index, which matches data.favoriteZones because updateViews fills
        // the adapter from that list in order.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        if(item.getItemId() == MENU_EDIT)
        {
            editFavoriteZone(info.position);
        }
        else if(item.getItemId() == MENU_DELETE)
        {
            // The index is stored rather than acted on here. confirmDeleteListener calls
            // performDelete, which reads it, only when Yes is pressed.
            requestedDeleteIndex = info.position;

            ConfirmDialog.show(
                    this,
                    "delete_confirm_dialog",
                    getString(R.string.settings_add_edit_favorite_zone_delete_confirm_dialog_text),
                    ConfirmDialog.ConfirmDialogModes.NoYes);
        }

        // Every item is reported as handled, including ids other than the two added here.
        return true;
    }

    // -------------------------------------------------------------------------

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt("requestedDeleteIndex", requestedDeleteIndex);
    }

    // -------------------------------------------------------------------------

    @Override
    public void onResume()
    {
        super.onResume();

        data = (SettingsFavoriteZonesData) instanceState;

        // A non-empty list is reused without a request. A null or empty list triggers a fetch, so
        // an account with no favorites is fetched again on every resume.
        if((data.favoriteZones != null) && (data.favoriteZones.size() > 0))
        {
            updateViews();
        }
        else
        {
            retrieveFavoriteZones();
        }
    }

    // -------------------------------------------------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the add and the edit launch use request code 0, and either one coming back with
        // RESULT_OK reloads the screen.
        if(requestCode == 0)
        {
            if(resultCode == RESULT_OK)
            {
                refreshActivity();
            }
        }
    }

    // -------------------------------------------------------------------------

    private void editFavoriteZone(final int index)
    {
        // Editing needs the full zone, so it is looked up by the favorite's internal zone code
        // before the editor is launched.
        AndroidRestHandler<GetParkingZoneConversation> handler;
        handler = new AndroidRestHandler<GetParkingZoneConversation>()
        {
            @Override
            public void onSuccess()
            {
                // The fetched zone is taken as the first entry of the response and stored on the
                // FavoriteZone object inside data.favoriteZones, so the serialized list below
                // carries it too.
                FavoriteZone zoneToEdit = data.favoriteZones.get(index);
                Zone z = getConversation().getZones().get(0);
                zoneToEdit.setZone(z);

                Intent intent = new Intent(FavoriteZonesActivity.this, AddEditFavoriteZoneActivity.class);
                // TAG_EDITING and TAG_ZONE are what set an edit apart from an add; onPlusButton
                // sends only TAG_ZONES.
                intent.putExtra("TAG_EDITING", true);

                AddEditFavoriteZoneActivity.FavoriteZonesListContainer container = new AddEditFavoriteZoneActivity.FavoriteZonesListContainer();
                container.list = data.favoriteZones;
                intent.putExtra("TAG_ZONES", Pancake.make(JsonSerializer.class).serialize(container));

                intent.putExtra("TAG_ZONE", Pancake.make(JsonSerializer.class).serialize(zoneToEdit));

                startActivityForResult(intent, 0);
            }

            @Override
            public void onFailure()
            {
                super.onFailure();
            }
        };

        GetParkingZoneConversation conversation = new GetParkingZoneConversation();
        conversation.setInternalZoneCode(data.favoriteZones.get(index).getInternalZoneCode());

        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
    }

    // -------------------------------------------------------------------------

    private void onPlusButton()
    {
        // Five is the cap: with 5 entries the error dialog is shown, with 4 the add screen opens.
        if(data.favoriteZones.size() >= 5)
        {
            OKDialog.show(
                this,
                "too_many_favorites_error_dialog",
                getString(R.string.settings_favorite_zones_too_many_favorites_error_dialog_title_text),
                getString(R.string.settings_favorite_zones_too_many_favorites_error_dialog_text));
        }
        else
        {
            Intent intent = new Intent(this, AddEditFavoriteZoneActivity.class);

            AddEditFavoriteZoneActivity.FavoriteZonesListContainer container = new AddEditFavoriteZoneActivity.FavoriteZonesListContainer();
            container.list = data.favoriteZones;
            intent.putExtra("TAG_ZONES", Pancake.make(JsonSerializer.class).serialize(container));

            startActivityForResult(intent, 0);
        }
    }


    // -------------------------------------------------------------------------

    private void performDelete()
    {
        AndroidRestHandler<DeleteFavoriteZoneConversation> handler;
        handler = new AndroidRestHandler<DeleteFavoriteZoneConversation>()
        {
            @Override
            public void onSuccess()
            {
                refreshActivity();
            }

            @Override
            public void onFailure()
            {
                super.onFailure();
            }
        };

        DeleteFavoriteZoneConversation conversation = new DeleteFavoriteZoneConversation();
        // requestedDeleteIndex must still point at the same row in data.favoriteZones when the
        // user confirms.
        conversation.setInternalZoneCode(data.favoriteZones.get(requestedDeleteIndex).getInternalZoneCode());

        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
    }

    // -------------------------------------------------------------------------

    private void retrieveFavoriteZones()
    {
        // The plus button stays disabled while the list loads, so the five-favorite check in
        // onPlusButton never runs on a stale list. It is re-enabled only in onSuccess, so after a
        // failure it stays off until a retry succeeds.
        disable(plusButton);

        loadingView.show();
        hide(listView);
        hide(emptyTextView);

        AndroidRestHandler<GetFavoriteZonesConversation> handler;
        handler = new AndroidRestHandler<GetFavoriteZonesConversation>()
        {
            @Override
            public void onSuccess()
            {
                // The fetched list replaces the holder's list, and onResume later reuses it
                // without fetching.
                data.favoriteZones = getConversation().getFavorites();

                updateViews();

                enable(plusButton);
            }

            @Override
            public void onFailure()
            {
                super.onFailure();

                // The loading view switches to its error state, from which the retry runnable set
                // in onCreate can fetch again.
                loadingView.showError();
            }
        };

        GetFavoriteZonesConversation conversation = new GetFavoriteZonesConversation();

        // NeverShow because loadingView already shows progress for this fetch; the other requests
        // use AlwaysShow.
        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
    }

    // -------------------------------------------------------------------------

    private void updateViews()
    {
        loadingView.hide();

        // Clearing before addAll prevents rows from piling up when updateViews runs again after a
        // resume or fetch.
        adapter.clear();

        adapter.addAll(data.favoriteZones);
        adapter.notifyDataSetChanged();

        // Exactly one of the empty message and the list is shown.
        if(data.favoriteZones.size() == 0)
        {
            show(emptyTextView);
            hide(listView);
        }
        else
        {
            hide(emptyTextView);
            show(listView);
        }
    }

    // -------------------------------------------------------------------------

    private BaseDialog.OnButtonListener confirmDeleteListener = new BaseDialog.OnButtonListener(this, "delete_confirm_dialog")
    {
        // The field is built when the activity object is created and is tied by the
        // "delete_confirm_dialog" tag to the dialog opened from the context menu. Only Yes
        // deletes, but every button dismisses the dialog.
        @Override
        public void onButton(Enum button)
        {
            if(button == ConfirmDialog.ConfirmDialogButtons.Yes)
            {
                // perform delete operation
                performDelete();
            }

            // hide dialog
            getDialog().dismiss();
        }

    };
}
