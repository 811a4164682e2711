/*
 * Holds the settings screen's views under a LinearLayout root that getRoot returns: icons for the
 * additional task, back, Instagram-style link and notifications, three LinearLayout rows, and text
 * entries for the rest. The constructor stores each of its eighteen arguments as given, in order,
 * and checks none of them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class SettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivAdditionalTask;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivInsta;
    public final ImageView ivNotifications;
    public final LinearLayout llAdditionalTask;
    public final LinearLayout llLanguage;
    public final LinearLayout llNotif;
    public final AppCompatTextView tvFull;
    public final AppCompatTextView tvLanguage;
    public final AppCompatTextView tvManageSubs;
    public final AppCompatTextView tvPrivacy;
    public final AppCompatTextView tvPrivacyChoices;
    public final AppCompatTextView tvRateUs;
    public final AppCompatTextView tvRules;
    public final AppCompatTextView tvShare;
    public final AppCompatTextView tvTerms;
    public final AppCompatTextView tvWriteUs;

    /**
     * The order of the parameters matches the order of the fields. The ten AppCompatTextView
     * parameters from tvFull on share one type, so a swapped pair compiles and binds the wrong
     * text view.
     */
    public SettingsBinding(LinearLayout root, ImageView ivAdditionalTask, AppCompatImageView ivBack, AppCompatImageView ivInsta,
            ImageView ivNotifications, LinearLayout llAdditionalTask, LinearLayout llLanguage, LinearLayout llNotif,
            AppCompatTextView tvFull, AppCompatTextView tvLanguage, AppCompatTextView tvManageSubs, AppCompatTextView tvPrivacy,
            AppCompatTextView tvPrivacyChoices, AppCompatTextView tvRateUs, AppCompatTextView tvRules, AppCompatTextView tvShare,
            AppCompatTextView tvTerms, AppCompatTextView tvWriteUs) {
        this.root = root;
        this.ivAdditionalTask = ivAdditionalTask;
        this.ivBack = ivBack;
        this.ivInsta = ivInsta;
        this.ivNotifications = ivNotifications;
        this.llAdditionalTask = llAdditionalTask;
        this.llLanguage = llLanguage;
        this.llNotif = llNotif;
        this.tvFull = tvFull;
        this.tvLanguage = tvLanguage;
        this.tvManageSubs = tvManageSubs;
        this.tvPrivacy = tvPrivacy;
        this.tvPrivacyChoices = tvPrivacyChoices;
        this.tvRateUs = tvRateUs;
        this.tvRules = tvRules;
        this.tvShare = tvShare;
        this.tvTerms = tvTerms;
        this.tvWriteUs = tvWriteUs;
    }

    /**
     * Returns the root as a LinearLayout, the same view the constructor received.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
