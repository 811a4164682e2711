/*
 * Drives the settings screen: checkbox icons for the notifications and mode_18 preferences, the
 * current language, and rows that each pass clicks to a SettingsActionHandler. setupViews wires
 * every row, remembers the language it showed and observes two data streams. onStart refreshes the
 * notification icon and the manage-subscriptions and privacy-choices rows, and restarts the
 * activity when the stored language no longer matches the remembered one. The view model, typed as
 * BillingService, supplies the preferences, subscription manager and repository that these methods
 * read.
 */
package com.zenvalor.neverdid.ui.settings;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.ump.ConsentInformation;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvalor.neverdid.R;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import unnamed.AppEvents;
import unnamed.BaseActivity;
import unnamed.BillingService;
import unnamed.Extensions;
import unnamed.ConsentInfo;
import unnamed.ConsentManagerLocator;
import unnamed.Assertions;
import unnamed.InstanceProvider;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.TagUtils;
import unnamed.ObserverAdapter;
import unnamed.PermissionCallback;
import unnamed.ViewBinding;
import unnamed.SettingsActionHandler;
import unnamed.SettingsBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;

public final class SettingsActivity extends BaseActivity
{
    public static final int $stable;
    /**
     * Created lazily without synchronization; every createViewModel call returns this one
     * instance, so all methods here read from the same view model.
     */
    public final LazyValue settingsViewModel;
    /**
     * Language captured at the end of setupViews; onStart compares it with the stored language to
     * detect a change made after the screen was set up.
     */
    public String selectedLanguage;
    public final ActivityResultLauncher permissionLauncher;
    
    public SettingsActivity() {
        this.settingsViewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, (byte)10));
        // The launcher is created while the activity is being constructed, before any lifecycle
        // callback, from a contract and a callback bound to this activity, and it is kept in a
        // final field.
        final ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        final PermissionCallback permissionCallback = new PermissionCallback(this, (byte)15);
        this.permissionLauncher = this.registerForActivityResult(permissionContract, permissionCallback);
    }
    
    @Override
    public final BillingService getViewModel() {
        return (BillingService)this.settingsViewModel.getValue();
    }
    
    /**
     * Reads the "notifications" preference, treating a missing value as true, and makes the
     * checkbox icon match it. Each branch also subscribes to or unsubscribes from the messaging
     * topic, so the icon and that call always stay paired. onStart calls this method,
     * so the preference is read again on every start.
     */
    public final void updateNotificationToggle() {
        if (this.getViewModel().getPreferences().prefs.getBoolean("notifications", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("notifications");
            ((SettingsBinding)this.getBinding()).ivNotifications.setImageResource(R.drawable.ic_hand_checkbox_on);
        }
        else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("notifications");
            ((SettingsBinding)this.getBinding()).ivNotifications.setImageResource(R.drawable.ic_hand_checkbox_off);
        }
    }
    
    /**
     * Shows the privacy-choices row (0, VISIBLE) only when the consent information reports privacy
     * options as REQUIRED; NOT_REQUIRED or UNKNOWN hide it with 8, GONE.
     */
    public final void updatePrivacyOptionsVisibility() {
        ((SettingsBinding)this.getBinding()).tvPrivacyChoices.setVisibility((((ConsentInfo)((InstanceProvider)ConsentManagerLocator.from(this).consentInfoProvider).provide()).getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) ? 0 : 8);
    }
    
    /**
     * Shows the manage-subscriptions row only while the subscription manager returns an active
     * subscription; a null result hides it as GONE.
     */
    public final void updateManageSubsVisibility() {
        ((SettingsBinding)this.getBinding()).tvManageSubs.setVisibility((this.getViewModel().getSubscriptionManager().hasActiveSubscription()) ? 0 : 8);
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // These three refreshes run on every start, so preference, subscription and consent
        // changes made while away show up when the user returns.
        this.updateNotificationToggle();
        this.updateManageSubsVisibility();
        this.updatePrivacyOptionsVisibility();
        // Restart the screen without animation when the language changed meanwhile
        if (!TagUtils.areEqual(this.selectedLanguage, this.getViewModel().getPreferences().getLanguage())) {
            // The same intent is reused, so its extras carry over to the relaunched instance.
            final Intent intent = this.getIntent();
            this.overridePendingTransition(0, 0);
            // FLAG_ACTIVITY_NO_ANIMATION suppresses the enter animation of the
            // relaunched activity, while the overridePendingTransition(0, 0) calls around finish
            // remove the exit transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.finish();
            this.overridePendingTransition(0, 0);
            // Recreating the activity inflates the layout again, so strings resolved under the old
            // language are loaded afresh.
            this.startActivity(intent);
        }
    }
    
    /**
     * Inflates activity_settings without a parent and looks up eighteen child views in a fixed
     * order; seventeen go into the binding along with the root.
     */
    @Override
    public final ViewBinding inflateBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Every lookup first records its id, so if a view is null the failure message names the
        // first missing one in this order, and the lookups stop at that miss.
        int id = R.id.ivAdditionalTask;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.ivAdditionalTask);
        if (imageView != null) {
            id = R.id.ivBack;
            final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.ivBack);
            if (appCompatImageView != null) {
                id = R.id.ivInsta;
                final AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.ivInsta);
                if (appCompatImageView2 != null) {
                    id = R.id.ivNotifications;
                    final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(inflate, R.id.ivNotifications);
                    if (imageView2 != null) {
                        id = R.id.llAdditionalTask;
                        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.llAdditionalTask);
                        if (linearLayout != null) {
                            id = R.id.llLanguage;
                            final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.llLanguage);
                            if (linearLayout2 != null) {
                                id = R.id.llNotif;
                                final LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.llNotif);
                                if (linearLayout3 != null) {
                                    id = R.id.tvFull;
                                    final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvFull);
                                    if (appCompatTextView != null) {
                                        id = R.id.tvLanguage;
                                        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvLanguage);
                                        if (appCompatTextView2 != null) {
                                            id = R.id.tvManageSubs;
                                            final AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvManageSubs);
                                            if (appCompatTextView3 != null) {
                                                id = R.id.tvPrivacy;
                                                final AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvPrivacy);
                                                if (appCompatTextView4 != null) {
                                                    id = R.id.tvPrivacyChoices;
                                                    final AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvPrivacyChoices);
                                                    if (appCompatTextView5 != null) {
                                                        id = R.id.tvRateUs;
                                                        final AppCompatTextView appCompatTextView6 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvRateUs);
                                                        if (appCompatTextView6 != null) {
                                                            id = R.id.tvRules;
                                                            final AppCompatTextView appCompatTextView7 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvRules);
                                                            if (appCompatTextView7 != null) {
                                                                id = R.id.tvShare;
                                                                final AppCompatTextView appCompatTextView8 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvShare);
                                                                if (appCompatTextView8 != null) {
                                                                    id = R.id.tvTerms;
                                                                    final AppCompatTextView appCompatTextView9 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvTerms);
                                                                    if (appCompatTextView9 != null) {
                                                                        id = R.id.tvTitle;
                                                                        // The title must exist but is not stored in the
                                                                        // binding.
                                                                        if (((AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                                                            id = R.id.tvWriteUs;
                                                                            final AppCompatTextView appCompatTextView10 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvWriteUs);
                                                                            if (appCompatTextView10 != null) {
                                                                                // The arguments follow the lookup order, root first,
                                                                                // with the title left out.
                                                                                return new SettingsBinding((LinearLayout)inflate, imageView, appCompatImageView, appCompatImageView2, imageView2, linearLayout, linearLayout2, linearLayout3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the null return below runs only if raise
        // returns normally.
        Assertions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }
    
    @Override
    public final void initViews() {
        // A missing mode_18 preference counts as enabled, so the checked icon shows when nothing
        // is stored.
        if (this.getViewModel().getPreferences().prefs.getBoolean("mode_18", true)) {
            ((SettingsBinding)this.getBinding()).ivAdditionalTask.setImageResource(R.drawable.ic_hand_checkbox_on);
        }
        else {
            ((SettingsBinding)this.getBinding()).ivAdditionalTask.setImageResource(R.drawable.ic_hand_checkbox_off);
        }
        final TextView tvLanguage = ((SettingsBinding)this.getBinding()).tvLanguage;
        final String language = this.getViewModel().getPreferences().getLanguage();
        final String lowerCaseLanguage;
        if (language != null) {
            // Locale.ROOT makes the lowercasing independent of the device locale, so "TR" always
            // becomes "tr"; a null language stays null, and setText(null) shows empty text.
            lowerCaseLanguage = language.toLowerCase(Locale.ROOT);
        }
        else {
            lowerCaseLanguage = null;
        }
        tvLanguage.setText(lowerCaseLanguage);
        LinearLayout llLanguage = ((SettingsBinding)this.getBinding()).llLanguage;
        // Each row gets its own SettingsActionHandler built with a distinct byte; across this
        // method the values 0 to 15 are all taken, including 7 and 8 for the two observers below,
        // so a new row needs a value outside that range.
        final SettingsActionHandler settingsActionHandler = new SettingsActionHandler(this, (byte)9);
        Extensions.setOnClick(llLanguage, settingsActionHandler);
        AppCompatImageView ivBack = ((SettingsBinding)this.getBinding()).ivBack;
        final SettingsActionHandler settingsActionHandler2 = new SettingsActionHandler(this, (byte)14);
        Extensions.setOnClick(ivBack, settingsActionHandler2);
        AppCompatTextView tvFull = ((SettingsBinding)this.getBinding()).tvFull;
        final SettingsActionHandler settingsActionHandler3 = new SettingsActionHandler(this, (byte)15);
        Extensions.setOnClick(tvFull, settingsActionHandler3);
        AppCompatTextView tvWriteUs = ((SettingsBinding)this.getBinding()).tvWriteUs;
        final SettingsActionHandler settingsActionHandler4 = new SettingsActionHandler(this, (byte)0);
        Extensions.setOnClick(tvWriteUs, settingsActionHandler4);
        AppCompatTextView tvRateUs = ((SettingsBinding)this.getBinding()).tvRateUs;
        final SettingsActionHandler settingsActionHandler5 = new SettingsActionHandler(this, (byte)1);
        Extensions.setOnClick(tvRateUs, settingsActionHandler5);
        AppCompatTextView tvRules = ((SettingsBinding)this.getBinding()).tvRules;
        final SettingsActionHandler settingsActionHandler6 = new SettingsActionHandler(this, (byte)2);
        Extensions.setOnClick(tvRules, settingsActionHandler6);
        AppCompatTextView tvManageSubs = ((SettingsBinding)this.getBinding()).tvManageSubs;
        final SettingsActionHandler settingsActionHandler7 = new SettingsActionHandler(this, (byte)3);
        Extensions.setOnClick(tvManageSubs, settingsActionHandler7);
        AppCompatTextView tvPrivacyChoices = ((SettingsBinding)this.getBinding()).tvPrivacyChoices;
        final SettingsActionHandler settingsActionHandler8 = new SettingsActionHandler(this, (byte)4);
        Extensions.setOnClick(tvPrivacyChoices, settingsActionHandler8);
        AppCompatTextView tvPrivacy = ((SettingsBinding)this.getBinding()).tvPrivacy;
        final SettingsActionHandler settingsActionHandler9 = new SettingsActionHandler(this, (byte)5);
        Extensions.setOnClick(tvPrivacy, settingsActionHandler9);
        AppCompatTextView tvTerms = ((SettingsBinding)this.getBinding()).tvTerms;
        final SettingsActionHandler settingsActionHandler10 = new SettingsActionHandler(this, (byte)6);
        Extensions.setOnClick(tvTerms, settingsActionHandler10);
        AppCompatTextView tvShare = ((SettingsBinding)this.getBinding()).tvShare;
        final SettingsActionHandler settingsActionHandler11 = new SettingsActionHandler(this, (byte)10);
        Extensions.setOnClick(tvShare, settingsActionHandler11);
        AppCompatImageView ivInsta = ((SettingsBinding)this.getBinding()).ivInsta;
        final SettingsActionHandler settingsActionHandler12 = new SettingsActionHandler(this, (byte)11);
        Extensions.setOnClick(ivInsta, settingsActionHandler12);
        LinearLayout llNotif = ((SettingsBinding)this.getBinding()).llNotif;
        final SettingsActionHandler settingsActionHandler13 = new SettingsActionHandler(this, (byte)12);
        Extensions.setOnClick(llNotif, settingsActionHandler13);
        LinearLayout llAdditionalTask = ((SettingsBinding)this.getBinding()).llAdditionalTask;
        final SettingsActionHandler settingsActionHandler14 = new SettingsActionHandler(this, (byte)13);
        Extensions.setOnClick(llAdditionalTask, settingsActionHandler14);
        // Recorded only after all the listeners are attached; onStart compares against this value,
        // so changing the language and coming back triggers a restart.
        this.selectedLanguage = this.getViewModel().getPreferences().getLanguage();
        // AppEvents.events is a static field, while the second stream comes from this view model's
        // repository; both are observed with this activity passed as owner, each through an
        // ObserverAdapter built with byte 1.
        final LiveData events = AppEvents.events;
        final SettingsActionHandler settingsActionHandler15 = new SettingsActionHandler(this, (byte)7);
        events.observe(this, new ObserverAdapter(settingsActionHandler15, (byte)1));
        final LiveData updates = this.getViewModel().getRepository().purchases;
        final SettingsActionHandler settingsActionHandler16 = new SettingsActionHandler(this, (byte)8);
        updates.observe(this, new ObserverAdapter(settingsActionHandler16, (byte)1));
    }
    
    static {
        $stable = 0;
    }
}
