/*
 * Runs the settings screen's actions. Each instance is given a fixed byte code when it is built,
 * and invoke runs the matching action for the owning SettingsActivity; it ignores its argument and
 * returns Unit on every path that completes. Most codes start an activity by intent: the email
 * chooser, the store listing, the subscriptions page, rules, language, web pages, the share sheet
 * or billing. Some of these fall back when no handler exists. Other codes flip a stored preference
 * and redraw its widget, ask the activity to refresh visibility or go back, or drive the consent
 * flow that shows privacy options or retries the consent info update.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.ui.billing.BillingActivity;
import com.zenvalor.neverdid.ui.language.LanguageActivity;
import com.zenvalor.neverdid.ui.rules.RulesActivity;
import com.zenvalor.neverdid.ui.settings.SettingsActivity;

import java.util.Objects;
import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

public final class SettingsActionHandler implements Callback {
    /**
     * Picks the branch in invoke. Codes 0 to 14 each have their own case, and any other value,
     * negative bytes included, falls through to the billing screen.
     */
    public final byte actionId;
    /**
     * Serves as the Context for every intent, and also gives access to the view model, the binding
     * and the refresh methods.
     */
    public final SettingsActivity owner;

    public SettingsActionHandler(SettingsActivity activity, byte b) {
        this.actionId = b;
        this.owner = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsActivity settings;
        switch (this.actionId) {
            case 0:
                Context context = this.owner;
                // No exception is caught here, unlike the store and web cases below.
                context.startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:support@studio.example")), ""));
                return Unit.INSTANCE;
            case 1:
                Context activity = this.owner;
                try {
                    // Opens this package's store listing through the market scheme. When no app
                    // handles that scheme, a toast reports it instead of letting the exception
                    // escape.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.zenvalor.neverdid")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "unable to find market app", 1).show();
                }
                return Unit.INSTANCE;
            case 2:
                Context pp = this.owner;
                pp.startActivity(new Intent(pp, RulesActivity.class));
                return Unit.INSTANCE;
            case 3:
                Context activity2 = this.owner;
                // The package name goes into the query, so the page is scoped to this app.
                Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity2.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // The intent is pinned to the store app's package. If starting it throws anything,
                // the catch opens the general subscriptions URL with no package set, so any
                // browser may handle it; that second start has no guard of its own.
                intent.setPackage("com.android.vending");
                try {
                    activity2.startActivity(intent);
                } catch (Exception e2) {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse("https://play.google.com/store/account/subscriptions"))));
                }
                return Unit.INSTANCE;
            case 4:
                // Show the privacy options form, or retry the consent info update when no form is available yet
                SettingsActivity settingsActivity = this.owner;
                ((SettingsBinding) settingsActivity.getBinding()).tvPrivacyChoices.setEnabled(false);
                // The button was disabled before any outcome is known. Every path below reports to
                // this callback, either through a ConsentStatusRunnable posted on the main thread or by
                // passing it to the loaded form.
                ConsentRequestCallback consentRequestCallback = new ConsentRequestCallback(settingsActivity, (byte) 1);
                // The form helper and the consent info both come from the activity's
                // ConsentManagerLocator, through its two providers.
                ConsentHelper helper = (ConsentHelper) ((InstanceProvider) ConsentManagerLocator.getInstance(settingsActivity).formManagerProvider).provide();
                MainThread.check();
                ConsentInfo consentInfo = (ConsentInfo) ((InstanceProvider) ConsentManagerLocator.getInstance(settingsActivity).consentInfoProvider).provide();
                // With no consent info at all, status code 0 is reported and nothing else happens.
                if (consentInfo == null) {
                    MainThread.handler.post(new ConsentStatusRunnable(consentRequestCallback, (byte) 0));
                } else if (consentInfo.formHolder.formReference.get() != null || consentInfo.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                    // "Not required" wins over a held form reference, so code 2 is reported even
                    // when a form is held.
                    if (consentInfo.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                        MainThread.handler.post(new ConsentStatusRunnable(consentRequestCallback, (byte) 2));
                    } else {
                        ConsentForm consentForm = (ConsentForm) helper.loadedForm.get();
                        // The helper may have no loaded form yet even though the info holds a
                        // reference; code 3 is reported in that case.
                        if (consentForm == null) {
                            MainThread.handler.post(new ConsentStatusRunnable(consentRequestCallback, (byte) 3));
                        } else {
                            consentForm.show(settingsActivity, consentRequestCallback);
                            // After the activity and callback are handed to the loaded form, a
                            // ConsentLoadRunnable with code 10 is queued on the helper's own
                            // executor.
                            helper.executor.execute(new ConsentLoadRunnable(helper, (byte) 10));
                        }
                    }
                } else {
                    // Code 1 is posted first, so the callback hears about this case whether or not
                    // a retry starts below.
                    MainThread.handler.post(new ConsentStatusRunnable(consentRequestCallback, (byte) 1));
                    boolean retryRequestIsInProgress;
                    // A retry needs an earlier consent info update and no retry already running.
                    // The flag is read, then set, under consentInfo.lock.
                    if (consentInfo.isConsentInfoUpdateCalled()) {
                        synchronized (consentInfo.lock) {
                            retryRequestIsInProgress = consentInfo.retryRequestInProgress;
                        }
                        if (!retryRequestIsInProgress) {
                            synchronized (consentInfo.lock) {
                                consentInfo.retryRequestInProgress = true;
                            }
                            ConsentManagerLocator locator = consentInfo.locator;
                            UpdateParameters parameters = consentInfo.requestParameters;
                            OnSuccessCallback onSuccess = new OnSuccessCallback(consentInfo, (byte) 3);
                            OnFailureCallback onFailure = new OnFailureCallback(consentInfo, (byte) 8);
                            // The retry reuses the stored request parameters and runs on the
                            // locator's background executor. Its success and failure callbacks are
                            // built around this consent info.
                            UpdateRequestTask task = new UpdateRequestTask(locator, settingsActivity, parameters, onSuccess, onFailure, (byte) 8);
                            ((Executor) locator.backgroundExecutor).execute(task);
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when no update was ever requested or a retry is already running.
                    // Both values are read again for the warning.
                    boolean consentInfoUpdated2 = consentInfo.isConsentInfoUpdateCalled();
                    synchronized (consentInfo.lock) {
                        retryRequestIsInProgress = consentInfo.retryRequestInProgress;
                    }
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfoUpdated2 + ", retryRequestIsInProgress=" + retryRequestIsInProgress);
                }
                return Unit.INSTANCE;
            case 5:
                Context activity3 = this.owner;
                try {
                    // A missing browser is swallowed silently here, with no toast as in the store
                    // case.
                    activity3.startActivity(new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse("https://studio.example/2021/08/never-have-i-ever-privacy-policy.html"))));
                } catch (ActivityNotFoundException e3) {
                }
                return Unit.INSTANCE;
            case 6:
                Context activity4 = this.owner;
                try {
                    // Handled the same silent way as the privacy policy link.
                    activity4.startActivity(new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse("https://studio.example/2026/11/never-or-ever-terms-of-service.html"))));
                } catch (ActivityNotFoundException e4) {
                }
                return Unit.INSTANCE;
            case 7:
                this.owner.updatePrivacyOptionsVisibility();
                return Unit.INSTANCE;
            case 8:
                this.owner.updateManageSubsVisibility();
                return Unit.INSTANCE;
            case 9:
                Context activity5 = this.owner;
                Intent intent2 = new Intent(activity5, LanguageActivity.class);
                intent2.putExtra("extra_from_boarding", false);
                activity5.startActivity(intent2);
                return Unit.INSTANCE;
            case 10:
                Context activity6 = this.owner;
                Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                // The calling package is stored under both the androidx key and the older
                // support-library key, so a receiver reading either key finds it.
                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity6.getPackageName());
                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity6.getPackageName());
                shareIntent.addFlags(524288);
                // Unwrap the context chain to find the calling activity
                Context base = activity6;
                Activity callingActivity;
                // Follows getBaseContext from the owner until an Activity is found. A context that
                // is not a ContextWrapper ends the walk with null, and then no calling-activity
                // extras are added.
                while (true) {
                    if (!(base instanceof ContextWrapper)) {
                        callingActivity = null;
                        break;
                    }
                    if (base instanceof Activity) {
                        callingActivity = (Activity) base;
                        break;
                    }
                    base = ((ContextWrapper) base).getBaseContext();
                }
                if (callingActivity != null) {
                    ComponentName componentName = callingActivity.getComponentName();
                    shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }
                // Sends plain text, with share_text_app as EXTRA_TEXT. Any stream extra and any
                // clip data are cleared and the lowest flag bit is masked off before the chooser,
                // titled with who_share, starts.
                shareIntent.setType("text/plain");
                String title = activity6.getString(R.string.who_share);
                shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) activity6.getString(R.string.share_text_app));
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.removeExtra("android.intent.extra.STREAM");
                shareIntent.setClipData(null);
                shareIntent.setFlags(shareIntent.getFlags() & ~1);
                activity6.startActivity(Intent.createChooser(shareIntent, title, null));
                return Unit.INSTANCE;
            case 11:
                Context activity7 = this.owner;
                Uri uri2 = Uri.parse("https://www.instagram.com/examplestudio/");
                Intent intent3 = new Intent("android.intent.action.VIEW", uri2);
                // The intent first targets the app's own package. If no activity matches, the same
                // profile URL is opened again with no package, so any viewer can take it.
                intent3.setPackage("com.instagram.android");
                try {
                    activity7.startActivity(intent3);
                } catch (ActivityNotFoundException e5) {
                    activity7.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/examplestudio/")));
                }
                return Unit.INSTANCE;
            case 12:
                settings = this.owner;
                // Launches the system permission request instead of toggling. This needs all four
                // conditions: notifications stored off, API 33 or later, a non-zero
                // POST_NOTIFICATIONS check, and settings_permission_notification still false.
                if (!settings.getViewModel().getPreferences().prefs.getBoolean("notifications", true) && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(settings, "android.permission.POST_NOTIFICATIONS") != 0 && !settings.getViewModel().getPreferences().prefs.getBoolean("settings_permission_notification", false)) {
                    settings.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                } else if (!settings.getViewModel().getPreferences().prefs.getBoolean("notifications", true) && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(settings, "android.permission.POST_NOTIFICATIONS") != 0 && settings.getViewModel().getPreferences().prefs.getBoolean("settings_permission_notification", false)) {
                    Intent intent4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent4.addFlags(268435456);
                    intent4.setData(Uri.fromParts("package", settings.getPackageName(), null));
                    settings.startActivity(intent4);
                } else if (settings.getViewModel().getPreferences().prefs.getBoolean("notifications", true)) {
                    settings.getViewModel().getPreferences().putBoolean("notifications", false);
                    settings.updateNotificationToggle();
                } else {
                    settings.getViewModel().getPreferences().putBoolean("notifications", true);
                    settings.updateNotificationToggle();
                }
                return Unit.INSTANCE;
            case 13:
                settings = this.owner;
                // mode_18 defaults to true when it was never stored, so the first tap writes false
                // and shows the off checkbox image.
                if (settings.getViewModel().getPreferences().prefs.getBoolean("mode_18", true)) {
                    settings.getViewModel().getPreferences().putBoolean("mode_18", false);
                    ((SettingsBinding) settings.getBinding()).ivAdditionalTask.setImageResource(R.drawable.ic_hand_checkbox_off);
                } else {
                    settings.getViewModel().getPreferences().putBoolean("mode_18", true);
                    ((SettingsBinding) settings.getBinding()).ivAdditionalTask.setImageResource(R.drawable.ic_hand_checkbox_on);
                }
                return Unit.INSTANCE;
            case 14:
                this.owner.onBackPressed();
                return Unit.INSTANCE;
            // Every code not matched above opens the billing screen.
            default:
                Context activity8 = this.owner;
                activity8.startActivity(new Intent(activity8, BillingActivity.class));
                return Unit.INSTANCE;
        }
    }
}
