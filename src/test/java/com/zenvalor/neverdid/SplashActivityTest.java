/*
 * Checks the splash screen under Robolectric. On a first start it stores an id and a start time,
 * subscribes to the "notifications" topic, saves the cards and routes to the boarding; once the
 * boarding flag is set, it routes to the packs. A second test shows that each start replaces the
 * shipped cards, resetting their counters, while custom cards survive. DAO calls run on a worker
 * thread, and the main looper is idled in loops so posted LiveData values arrive.
 */
package com.zenvalor.neverdid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvalor.neverdid.ui.activities.splash.SplashActivity;
import com.zenvalor.neverdid.ui.activities.boarding.BoardingActivity;
import com.zenvalor.neverdid.ui.packs.PacksActivity;

import com.zenvalor.neverdid.model.Question;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmClassMappingKt;
import unnamed.QuestionDao;


@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Stopping the global Koin context after each test lets the next test's application start it
     * again without clashing.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstStartStoresIdAndTimeLoadsCardsAndSubscribes() throws Exception {
        // The cards are read and saved in the background, then the navigation event fires
        SplashActivity splash = startAndLoad();
        // The splash model posts true only after saveCards has run, so this value shows the cards
        // were stored.
        assertEquals(Boolean.TRUE, splash.getViewModel().navigationEvent.getValue());
        SharedPreferences prefs = splash.getSharedPreferences("prefs", 0);
        // The empty default makes a missing id fail the next check.
        String uuid = prefs.getString("uuid", "");
        assertFalse(uuid.isEmpty());
        assertTrue(prefs.getLong("START_TIME", 0L) > 0L);
        assertTrue(FirebaseMessaging.getInstance().subscribed.contains("notifications"));

        // Advancing the main clock by 2.1 seconds runs the delayed navigation that follows the
        // event.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        // The boarding comes first; once seen, the packs
        assertEquals(BoardingActivity.class.getName(),
                Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Room refuses the main thread. */
    private static <T> T inBackground(Callable<T> work) throws Exception {
        // get blocks until the task ends and rethrows its failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static SplashActivity startAndLoad() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls at most 200 times at 25 ms each, about 5 seconds, and stops as soon as the event
        // holds a value; on timeout it returns anyway, and the caller's asserts report the
        // failure.
        for (int i = 0; i < 200 && splash.getViewModel().navigationEvent.getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return splash;
    }

    @Test
    public void eachStartReplacesTheShippedCardsAndKeepsTheCustomOnes() throws Exception {
        // Takes the DAO from the app's Koin context, so test writes reach the database the splash
        // screen fills.
        QuestionDao dao = (QuestionDao) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(QuestionDao.class), null, null);
        Question own = new Question();
        own.setTextEn("Never have I ever written my own card");
        own.setCustom(true);
        // The custom card goes in before any splash run, so the final count shows two reloads kept
        // it.
        inBackground(() -> { dao.insertQuestions(java.util.List.of(own)); return null; });

        startAndLoad();
        // The first EASY card after loading is a known shipped card.
        Question shipped = inBackground(() -> dao.nextQuestion("EASY"));
        assertEquals("Never have I ever sung in the shower.", shipped.getTextEn());
        // Raising the counter lets the next check show the row was replaced: a fresh copy reads 0
        // again.
        shipped.setCounter(5);
        inBackground(() -> { dao.updateQuestion(shipped); return null; });

        // With the boarding flag set, the next start routes to the packs instead of the boarding.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("boarding", true).commit();
        SplashActivity again = startAndLoad();
        assertEquals(0, inBackground(() -> dao.nextQuestion("EASY")).getCounter());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertEquals(PacksActivity.class.getName(),
                Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Exactly one custom question is left, so reloading neither removed it nor duplicated it.
        assertEquals(1, inBackground(dao::getCustomQuestions).size());
    }
}
