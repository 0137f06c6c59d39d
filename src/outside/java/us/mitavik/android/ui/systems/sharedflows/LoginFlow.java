package us.mitavik.android.ui.systems.sharedflows;

import android.content.Intent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.AppSettings;
import us.mitavik.android.logging.L;
import us.mitavik.android.tools.DateTools;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.general.IVRActivity;
import us.mitavik.android.ui.screens.settings.PaymentMethodSettingsActivity;
import us.mitavik.android.ui.screens.tabs.MainTabContainer;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.identify.GetIdentifyConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.config.GetConfigurationConversation;
import us.mitavik.api.rest.core.UserCredentials;

public class LoginFlow
{
    /**********************************************************************************************
     *
     * STATIC FIELDS
     *
     **********************************************************************************************/

    public static boolean isPasswordchanged = false;

    /**********************************************************************************************
     *
     * FIELDS
     *
     **********************************************************************************************/
    private transient BaseActivity activity = null;

    private boolean suspendedByPaymentMethod = false;

    /**********************************************************************************************
     *
     * CONTROLLER METHODS
     *
     **********************************************************************************************/

    /**
     * Set the current {@link us.mitavik.android.ui.screens.base.BaseActivity} instance to the provided one.  This is typically used
     * immediately before the flow is started (for whatever reason).
     * @param baseActivity The instance that will be used.
     */
    public void setBaseActivity(BaseActivity baseActivity)
    {
        this.activity = baseActivity;
    }

    /**
     * Use this method to register the listeners for the various buttons.  This is typically
     * called in the {@link android.app.Activity#onCreate(android.os.Bundle)} method.
     */
    public void registerButtonListeners()
    {
        // Suspended "OK" button listener.
        new BaseDialog.OnButtonListener(activity, "account_suspended_ok_dialog")
        {
            @Override
            public void onButton(Enum button)
            {
                activity.enableAll();

                if (suspendedByPaymentMethod)
                {
                    Intent i = new Intent(activity, PaymentMethodSettingsActivity.class);
                    activity.startActivity(i);
                }
                else
                {
                    Intent i = new Intent(activity, PaymentMethodSettingsActivity.class);
                    activity.startActivity(i);
                }

                getDialog().dismiss();
            }
        };

        // Incorrect password OK button
        new BaseDialog.OnButtonListener(activity, "password_incorrect_ok_dialog")
        {
            @Override
            public void onButton(Enum button)
            {
                activity.enableAll();
                getDialog().dismiss();
            }
        };
    }

    /**
     * Use this convenience method to obtain the current system configuration from the
     * server (unless an up-to-date cached copy exists), and then proceed to the main application.
     */
    private void obtainSystemConfigAndProceed()
    {
        final Runnable proceedRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                activity.startActivity(new Intent(activity, MainTabContainer.class));
                activity.finish();
            }
        };

        // Get our settings.
        AppSettings appSettings = activity.getAppSettings();

        try
        {
            if (appSettings.getSystemConfiguration() != null && appSettings.getSystemConfigurationLastRetrievedUTC() != null)
            {
                if (activity.getSession(UserSession.class).record.getSystemConfig() != null)
                {
                    if (!DateTools.getDateFromUTCISO8601(activity.getSession(UserSession.class).record.getSystemConfig().getLastModifiedUTC()).after(DateTools.getDateFromUTCISO8601(appSettings.getSystemConfigurationLastRetrievedUTC())))
                    {
                        L.warn("Did not obtain /api/config because a currently cached version exists, and is up-to-date.");
                        proceedRunnable.run();
                        return;
                    }
                }
            }
        }
        catch (ParseException ex)
        {
            L.err("obtainSystemConfirmAndProceed: could not parse the DateTime needed to determine whether or not to get /api/config.  Getting it anyway...");
        }

        L.spam("Obtaining /api/config, because no up-to-date cached version exists.");

        AndroidRestHandler<GetConfigurationConversation> configHandler = new AndroidRestHandler<GetConfigurationConversation>()
        {
            @Override
            public void onSuccess()
            {
                // Build the settings, and store them away.
                AppSettings appSettings = activity.getAppSettings();
                appSettings.setSystemConfiguration(getConversation().getSystemConfiguration());
                appSettings.setCountries(getConversation().getSystemConfiguration().getCountries());
                // Kept in the format getDateFromUTCISO8601 reads, for the up-to-date check above.
                SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                appSettings.setSystemConfigurationLastRetrievedUTC(utcFormat.format(new Date()));
                appSettings.saveSettings(activity);

                // Proceed as usual.
                proceedRunnable.run();
            }
        };

        // Build and make the conversation
        // call...
        GetConfigurationConversation configurationConversation = new GetConfigurationConversation();
        activity.apiCall(configurationConversation, configHandler, AndroidRestCommunicator.LoadingModes.AlwaysShow, false);
        return;
    }

    /**
     * This convenience method actually performs the login for the user, and proceeds in
     * the best order towards the main app, depending upon a few factors.
     *
     * @param username The username specified by the user.
     * @param password The password specified by the user.
     */
    public void performLogin(final String username, final String password)
    {
        activity.disableAll();

        // Build the login handler
        AndroidRestHandler<GetIdentifyConversation> loginHandler = new AndroidRestHandler<GetIdentifyConversation>()
        {
            @Override
            public void onSuccess()
            {
                // Grab the settings
                AppSettings appSettings = AppSettings.loadSettings(activity);
                appSettings.setUsername(username);
                appSettings.setPassword(password);
                appSettings.saveSettings(activity);

                // Grab the session and set the fields
                UserSession session = activity.getSession(UserSession.class);
                if (session == null)
                    session = (UserSession)activity.startSession(UserSession.class);

                session.record = getConversation().getRecord();
                session.credentials = new UserCredentials(username, password);

                // Determine whether we must update the email..
                if (session.record.getUserProfile().getEmail() == null)
                {
                    Intent ivr = new Intent(activity, IVRActivity.class);
                    ivr.putExtra("username", username);
                    ivr.putExtra("password", password);
                    activity.startActivity(ivr);
                }
                // Determine whether to check for suspended accounts.
                else if (session.record.isSuspended())
                {
                    // Check for reason
                    if (session.record.getSuspendedReason().equalsIgnoreCase("paymentmethod"))
                        suspendedByPaymentMethod = true;
                    else
                        suspendedByPaymentMethod = false;

                    OKDialog.show(activity, "account_suspended_ok_dialog", "Account Suspended", session.record.getSuspendedMessage());
                }
                else
                    obtainSystemConfigAndProceed();
            }

            @Override
            public void onFailure()
            {
                // Invalid username/password
                if (getConversation().getResponseCode() == 401)
                    OKDialog.show(activity, "password_incorrect_ok_dialog", "Password Incorrect", "Your username/password combination does not appear to be correct.  Please double check that you've typed in your password properly or that you're logging in with the correct account information.");
                else
                {
                    activity.enableAll();
                    super.onFailure();
                }
            }
        };

        // Build the actual conversation, connect it to the handler, and then make the call.
        GetIdentifyConversation loginConversation = new GetIdentifyConversation();
        loginConversation.setUser(new UserCredentials(username, password));
        activity.apiCall(loginConversation, loginHandler, AndroidRestCommunicator.LoadingModes.AlwaysShow, false);
        return;
    }
}
