package com.zenvalor.neverdid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvalor.neverdid.ui.activities.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstStartStoresIdAndTimeLoadsCardsAndSubscribes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SharedPreferences prefs = splash.getSharedPreferences("prefs", 0);
        String uuid = prefs.getString("uuid", "");
        assertFalse(uuid.isEmpty());
        assertTrue(prefs.getLong("START_TIME", 0L) > 0L);
        assertTrue(FirebaseMessaging.getInstance().i.subscribed.contains("notifications"));
        // The cards are read and saved in the background, then the screen moves on
        for (int i = 0; i < 200 && splash.getViewModel().navigationEvent.getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Boolean.TRUE, splash.getViewModel().navigationEvent.getValue());
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
    }
}
