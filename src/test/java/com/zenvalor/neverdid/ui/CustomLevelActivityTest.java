/*
 * Drives the custom cards screen under Robolectric: it adds a question and a task through their
 * input panels, checks that the two lists stay separate, then deletes the question from its row.
 * The adapters fill from database results that arrive asynchronously, so each step waits with
 * await before asserting.
 */
package com.zenvalor.neverdid.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.ui.custom.CustomLevelActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CustomLevelActivityTest {
    /**
     * Stopping Koin after each test lets the next one start the app's context again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Lets the database work in the background finish and its results reach the screen. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 polls of 20 ms, about 4 seconds; on timeout it returns and the following
        // assert reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void addListAndRemoveCustomCards() throws Exception {
        CustomLevelActivity screen = Robolectric.buildActivity(CustomLevelActivity.class).setup().get();
        await(() -> screen.getViewModel().questionsData.getValue() != null);
        // Once the first load finishes with no questions, the empty hint shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvEmptyQuestion).getVisibility());

        // An empty entry is not added
        screen.findViewById(R.id.tvAdd).performClick();
        ((EditText) screen.findViewById(R.id.etCustom)).setText("Never have I ever flown a kite");
        // This second click, with text entered, is the one that adds; a list of one shows the
        // earlier empty click added nothing.
        screen.findViewById(R.id.tvAdd).performClick();
        await(() -> screen.questionsAdapter.items.size() == 1);
        assertEquals(1, screen.questionsAdapter.items.size());
        // The typed text is read back from the German field, as a custom card holds the same text
        // in every language.
        assertEquals("Never have I ever flown a kite", screen.questionsAdapter.items.get(0).getTextDe());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rvCustom).getVisibility());

        // The task panel keeps its own list
        screen.findViewById(R.id.llTask).performClick();
        ((EditText) screen.findViewById(R.id.etCustomTask)).setText("Hop on one leg");
        // The task panel, opened by llTask, has its own input and add button.
        screen.findViewById(R.id.tvAddtask).performClick();
        await(() -> screen.tasksAdapter.items.size() == 1);
        assertEquals(1, screen.tasksAdapter.items.size());
        // The question list still holds one item, so adding a task left it alone.
        assertEquals(1, screen.questionsAdapter.items.size());

        // Removing the question from its row empties the list again
        screen.findViewById(R.id.llQuestion).performClick();
        RecyclerView list = screen.findViewById(R.id.rvCustom);
        // A RecyclerView creates its rows only on layout, so it is measured and laid out before
        // getChildAt(0) can return a row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        await(() -> screen.questionsAdapter.items.isEmpty());
        assertEquals(0, screen.questionsAdapter.items.size());
        // Removing the last question brings the empty hint back.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvEmptyQuestion).getVisibility());
    }
}
