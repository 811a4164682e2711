/*
 * Checks three screens under Robolectric. The rules screen closes from its back icon. The privacy
 * screen loads the policy by default, or the terms when extra_is_privacy is false, into a WebView.
 * The lock gate sets FLAG_SECURE on its window and closes from llClose.
 */
package com.zenvalor.neverdid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.ui.activities.gate.LockGateActivity;
import com.zenvalor.neverdid.ui.privacy.PrivacyActivity;
import com.zenvalor.neverdid.ui.rules.RulesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * Stopping Koin after each test lets the next one start the app's context again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void rulesBackClosesTheScreen() {
        RulesActivity rules = Robolectric.buildActivity(RulesActivity.class).setup().get();
        rules.findViewById(R.id.ivBack).performClick();
        // isFinishing turns true once finish is called, so it shows the click closed the screen.
        assertTrue(rules.isFinishing());
    }

    @Test
    public void privacyShowsThePolicyOrTheTerms() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView policy = privacy.findViewById(R.id.webView);
        // The WebView shadow records the last data passed to loadData; with no extra, the policy
        // is loaded.
        assertTrue(Shadows.shadowOf(policy).getLastLoadData().data.contains("Privacy Policy"));

        Intent intent = new Intent().putExtra("extra_is_privacy", false);
        PrivacyActivity terms = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView page = terms.findViewById(R.id.webView);
        assertTrue(Shadows.shadowOf(page).getLastLoadData().data.contains("Terms of Service"));
    }

    @Test
    public void lockGateIsSecureAndCloseEndsTheTask() {
        LockGateActivity gate = Robolectric.buildActivity(LockGateActivity.class).setup().get();
        int flags = gate.getWindow().getAttributes().flags;
        // Masking the flags isolates FLAG_SECURE, which keeps the window out of screenshots and
        // non-secure displays.
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, flags & WindowManager.LayoutParams.FLAG_SECURE);
        gate.findViewById(R.id.llClose).performClick();
        assertTrue(gate.isFinishing());
    }
}
