/*
 * Shows the user's reminder options in a list and sends each email or push toggle back to the
 * server. onCreate wires the views, the help button, the retry action and the per-row info
 * dialogs. onResume either redraws options already held in the instance state or fetches them with
 * retrieveNotifications. updateControls builds an adapter whose toggle callbacks flip a UserOption
 * in place and pass its index to saveSettings, which reverts the flip if the save fails.
 */
package us.mitavik.android.ui.screens.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.ListView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.adapters.NotificationArrayAdapter;
import us.mitavik.android.ui.dialogs.NotificationHelpDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.reminders.GetRemindersConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.reminders.PutReminderConversation;
import us.mitavik.api.rest.data.ReminderOption;
import us.mitavik.api.rest.data.ReminderValueSettings;
import us.mitavik.api.rest.data.UserOption;

public class NotificationsActivity extends BaseSettingsActivity {

	/**
	 * Holds the loaded options; options stays null until a fetch succeeds, and onResume uses that
	 * null to decide whether to fetch.
	 */
	public static class NotificationsActivityInstanceState extends BaseActivity.InstanceState {
		
		public ArrayList<ReminderOption> options = null;
		
		public NotificationsActivityInstanceState() {
			super();
		}
	}

	private ListView listView = null;
	private LoadingView loadingView = null;

	private NotificationsActivityInstanceState data = null;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		data = new NotificationsActivityInstanceState();
		// onResume reads data back from instanceState, so whatever the base class holds there at
		// resume time is what the screen uses.
		instanceState = data;

		disableScrollView();

		setContentView(R.layout.settings_notifications);
		setHeaderTitle(getString(R.string.settings_notifications_header_text));
		setHeaderIcon(R.drawable.icon_broadcast_white);
		
		addHeaderButton(R.drawable.icon_question_white).setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				NotificationHelpDialog.show(NotificationsActivity.this, "notification_help_dialog");
			}
		});
		
		listView = (ListView)findViewById(R.id.settings_notifications_listview);
		loadingView = (LoadingView)findViewById(R.id.settings_notifications_loadingview);
		loadingView.setRetryRunnable(new Runnable() {
			@Override
			public void run() {
				retrieveNotifications();
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The dialog tag is built from the option name, giving each option its own tag.
				// position indexes data.options directly because updateControls builds the adapter
				// from that list.
				OKDialog.show(NotificationsActivity.this, data.options.get(position).getName() + "_dialog", getString(R.string.settings_notifications_notification_info_dialog_header_text), data.options.get(position).getDescription(), true);
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();

		data = ((NotificationsActivityInstanceState)instanceState);
		
		// Non-null options mean an earlier fetch succeeded, so the list is redrawn without a
		// network call.
		if (data != null && data.options != null) {
			updateControls();
		}
		else {
			retrieveNotifications();
		}
	}
	
	private void retrieveNotifications() {
		// load the notifications from the server.
		hide(listView);
		loadingView.show();

		// call the api to retrieve the reminder options
		AndroidRestHandler<GetRemindersConversation> handler = new AndroidRestHandler<GetRemindersConversation>() {				
			@Override
			public void onSuccess() {
				loadingView.hide();
				show(listView);

				// Replaces any earlier options rather than appending to them.
				data.options = getConversation().getOptions();
				updateControls();
			}
			
			@Override
			public void onFailure() {
				super.onFailure();
				loadingView.showError();
			}
		};
		
		GetRemindersConversation conversation = new GetRemindersConversation();
		
		// NeverShow because progress is shown by the inline loadingView instead.
		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
	}

	private void updateControls() {
		// A new adapter is built on every call, so the rows always reflect the current toggle
		// states in data.options.
		NotificationArrayAdapter adapter = new NotificationArrayAdapter(NotificationsActivity.this, data.options);				
		listView.setAdapter(adapter);
		
		adapter.setOnToggleListener(new NotificationArrayAdapter.OnToggleListener() {
			@Override
			public void onEmailPressed(final ReminderOption option) {
				UserOption userOption = null;
				// The index is advanced before the match test, so after the break it is the
				// matched entry's position in getUserOptions(); for methods [push, email] it ends
				// at 1.
				int userOptionIdx = -1;
				for (UserOption opt : option.getUserOptions()) {
					userOptionIdx++;
					if (opt.getMethod().equalsIgnoreCase("email")) {					
						userOption = opt;
						break;
					}
				}

				// The new value is applied to the model first; saveSettings sends that value and
				// flips it back if the request fails.
				userOption.setActive(!userOption.isActive());
				saveSettings(option, userOptionIdx);
			}
			
			@Override
			public void onPushPressed(final ReminderOption option) {
				UserOption userOption = null;
				int userOptionIdx = -1;
				for (UserOption opt : option.getUserOptions()) {
					userOptionIdx++;
					// Both push and sms entries count for the push toggle, and the first one found
					// is used.
					if (opt.getMethod().equalsIgnoreCase("push") || opt.getMethod().equalsIgnoreCase("sms")) {
						userOption = opt;
						break;
					}
				}				
				
				userOption.setActive(!userOption.isActive());
				saveSettings(option, userOptionIdx);
			}
		});
	}
	
	/**
	 * userOptionIndex is a position in option.getUserOptions(), as counted by the toggle
	 * callbacks.
	 */
	private void saveSettings(final ReminderOption option, final int userOptionIndex) {
		// send the changed reminder setting to the server; revert the toggle on failure
		AndroidRestHandler<PutReminderConversation> handler = new AndroidRestHandler<PutReminderConversation>() {				
			@Override
			public void onSuccess() {
				
			}
			
			public void onFailure() {
				// Flipping again restores the value from before the toggle, and updateControls
				// rebuilds the list so the row shows it.
				option.getUserOptions().get(userOptionIndex).setActive(!option.getUserOptions().get(userOptionIndex).isActive());
				updateControls();
			};
		};

		PutReminderConversation conversation = new PutReminderConversation();
		ReminderValueSettings setting = new ReminderValueSettings();
		// Only the one toggled method is sent, carrying its new active flag and the option's id.
		setting.setActive(option.getUserOptions().get(userOptionIndex).isActive());
		setting.setOptionId(option.getOptionId());
		setting.setMethod(option.getUserOptions().get(userOptionIndex).getMethod());
		ArrayList<ReminderValueSettings> settings = new ArrayList<ReminderValueSettings>();
		settings.add(setting);
		conversation.setSettings(settings);

		// AlwaysShow because this screen has no inline progress view for saves.
		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
	}
}
