/*
 * Robolectric tests of GameActivity against the QuestionDao held in the global Koin context. Each
 * test stores its cards through store, launches the activity with a level through play, and then
 * polls with await while idling the main looper until the screen or the DAO reaches the expected
 * state. The tests check that next cycles through the level's cards and survives a recreation,
 * that an unpaid player past the free hard cards is sent to billing, and that no more than seven
 * cards can be added as own cards.
 */
package com.zenvalor.neverdid.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.enums.Type;
import com.zenvalor.neverdid.model.Question;
import com.zenvalor.neverdid.model.Task;
import com.zenvalor.neverdid.ui.billing.BillingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.jvm.JvmClassMappingKt;
import unnamed.QuestionDao;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Stopping Koin after every test keeps one test's global context and DAO from carrying into
     * the next.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about four seconds in all, and idles the main
     * looper each round so that work posted to it can run. If the condition never holds, it
     * returns without failing, so the asserts after each call are what report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Two questions and a task of the level, stored as the splash would. */
    private static void store(Type type) throws Exception {
        // Koin's get with a null qualifier and null parameters returns the default QuestionDao
        // binding from the running context.
        QuestionDao dao = (QuestionDao) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(QuestionDao.class), null, null);
        Question first = new Question();
        first.setType(type.name());
        first.setTextEn("Never have I ever sung in the rain");
        Question second = new Question();
        second.setType(type.name());
        second.setTextEn("Never have I ever baked bread");
        Task task = new Task();
        task.setType(type.name());
        task.setTextEn("Dance for ten seconds");
        // The inserts run on a separate thread, and get() blocks until they finish, so the cards
        // are stored before the activity starts; an insert failure comes back as an
        // ExecutionException and fails the test.
        Executors.newSingleThreadExecutor().submit(() -> {
            dao.insertQuestions(Arrays.asList(first, second));
            dao.insertTasks(Arrays.asList(task));
        }).get();
    }

    /**
     * Kept in a field so a test can recreate the activity that play started.
     */
    private ActivityController<GameActivity> controller;

    private GameActivity play(Type type) throws Exception {
        store(type);
        // The level travels under "extra_type" as a Serializable enum, which is the extra the
        // activity is started with here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("extra_type", type);
        // setup() takes the activity through create, start and resume before the test touches it.
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        GameActivity game = controller.get();
        // The tests wait for buttonEnabled to read false before they read the card text.
        await(() -> Boolean.FALSE.equals(game.getViewModel().buttonEnabled.getValue()));
        return game;
    }

    private static String question(GameActivity game) {
        return ((TextView) game.findViewById(R.id.tvQuestion)).getText().toString();
    }

    /**
     * There are two stored questions, so next goes to the second card and then back to the first
     * (first, second, first), which is the least-shown-first order in the test name.
     */
    @Test
    public void nextGoesThroughTheLevelsCardsLeastShownFirstAndBackLeaves() throws Exception {
        GameActivity game = play(Type.EASY);
        String first = question(game);
        assertTrue(first.startsWith("Never have I ever"));
        assertEquals("Dance for ten seconds", ((TextView) game.findViewById(R.id.tvTask)).getText().toString());

        game.findViewById(R.id.tvNext).performClick();
        await(() -> !question(game).equals(first) && Boolean.FALSE.equals(game.getViewModel().buttonEnabled.getValue()));
        String second = question(game);
        assertNotEquals(first, second);

        game.findViewById(R.id.tvNext).performClick();
        await(() -> question(game).equals(first));
        assertEquals(first, question(game));

        // The cards shown survive a recreation
        GameActivity again = controller.recreate().get();
        await(() -> question(again).equals(first));
        assertEquals(first, question(again));

        // Back only finishes the activity; no dialog is involved.
        again.findViewById(R.id.ivBack).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void anUnpaidPlayerPastTheFreeHardCardsIsOfferedBilling() throws Exception {
        // commit() writes synchronously, so the counter of 6 is already stored when the activity
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .edit().putInt("free_hard_questions_used", 6).commit();
        GameActivity game = play(Type.HARD);
        String shown = question(game);

        // With the counter at 6 and one hard card already shown, next opens a dialog instead of
        // moving on, so the card on screen stays the same.
        game.findViewById(R.id.tvNext).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.continue_hard_title), Shadows.shadowOf(dialog).getMessage().toString());
        assertEquals(shown, question(game));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the button click run before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent billing = Shadows.shadowOf(game).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), billing.getComponent().getClassName());
    }

    @Test
    public void theCardOnScreenJoinsTheOwnCardsUntilTheFreeSevenAreUsed() throws Exception {
        // Each round confirms the add dialog and waits until the DAO holds one more own card, so
        // rounds 1 through 7 expect counts 1 through 7.
        GameActivity game = play(Type.EASY);
        QuestionDao dao = (QuestionDao) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(QuestionDao.class), null, null);
        for (int added = 1; added <= 7; added++) {
            game.findViewById(R.id.ivAdd).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Copied into an effectively final local so the lambda can read it.
            int expected = added;
            await(() -> customCount(dao) == expected);
            assertEquals(added, customCount(dao));
        }
        // The card on screen never changes between the adds, so the first own card holds the
        // current question's text.
        assertEquals(question(game), Executors.newSingleThreadExecutor().submit(() -> dao.getCustomQuestions().get(0).getTextEn()).get());

        // Seven own questions: the next one is refused with the offer to unlock more
        game.findViewById(R.id.ivAdd).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // String.valueOf keeps the check from throwing while the latest dialog has no message yet.
        await(() -> ShadowDialog.getLatestDialog() != null && game.getString(R.string.custom_limit)
                .equals(String.valueOf(Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        assertEquals(7, customCount(dao));
        assertEquals(game.getString(R.string.custom_limit),
                Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    /**
     * The count is read off the main thread, and checked exceptions are wrapped in AssertionError
     * so that await's BooleanSupplier can call this.
     */
    private static int customCount(QuestionDao dao) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> dao.getCustomQuestions().size()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
