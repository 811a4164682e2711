/*
 * Robolectric tests of SettingsActivity. One test checks that the notification and additional-task
 * toggles are stored across a fresh activity and kept in step with the "notifications" topic in
 * the FirebaseMessaging singleton. The other checks the intents sent by the rules and share rows.
 */
package com.zenvalor.neverdid.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.ui.rules.RulesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Reads the resource id the row's icon drawable was loaded from, so a toggle's state is told
     * by which checkbox drawable it shows.
     */
    private static int icon(SettingsActivity settings, int id) {
        return Shadows.shadowOf(((ImageView) settings.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void togglesPersistAcrossARestartAndNotificationsFollowTheTopic() {
        SettingsActivity settings = open();
        // Opening settings with nothing stored leaves the install subscribed to the topic.
        assertTrue(FirebaseMessaging.getInstance().subscribed.contains("notifications"));
        settings.findViewById(R.id.llNotif).performClick();
        settings.findViewById(R.id.llAdditionalTask).performClick();
        assertFalse(FirebaseMessaging.getInstance().subscribed.contains("notifications"));

        // A second, separately built activity shows both toggles off, which shows that the earlier
        // clicks were stored rather than held only in the first activity.
        SettingsActivity again = open();
        assertEquals(R.drawable.ic_hand_checkbox_off, icon(again, R.id.ivNotifications));
        assertEquals(R.drawable.ic_hand_checkbox_off, icon(again, R.id.ivAdditionalTask));
        assertFalse(FirebaseMessaging.getInstance().subscribed.contains("notifications"));

        // The notification permission is granted before the toggle is switched back on; with it
        // granted, the test expects the icon and the subscription to change at once.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        again.findViewById(R.id.llNotif).performClick();
        assertEquals(R.drawable.ic_hand_checkbox_on, icon(again, R.id.ivNotifications));
        assertTrue(FirebaseMessaging.getInstance().subscribed.contains("notifications"));
    }

    @Test
    public void rowsSendTheirIntents() {
        SettingsActivity settings = open();
        settings.findViewById(R.id.tvRules).performClick();
        assertEquals(RulesActivity.class.getName(),
                Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.tvShare).performClick();
        Intent chooser = Shadows.shadowOf(settings).getNextStartedActivity();
        // The share row starts a chooser, and the chooser carries the actual ACTION_SEND intent in
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(settings.getString(R.string.share_text_app), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
