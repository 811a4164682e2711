/*
 * Robolectric test of PacksActivity's level rows. It presets the free-use counters, clicks each
 * row, and checks which activity each click starts and with which level extra. Koin is stopped
 * after the test.
 */
package com.zenvalor.neverdid.ui.packs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.enums.Type;
import com.zenvalor.neverdid.ui.billing.BillingActivity;
import com.zenvalor.neverdid.ui.custom.CustomLevelActivity;
import com.zenvalor.neverdid.ui.game.GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PacksActivityTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click is checked only against
     * the activity that it started.
     */
    private static Intent click(PacksActivity packs, int row) {
        packs.findViewById(row).performClick();
        return Shadows.shadowOf(packs).getNextStartedActivity();
    }

    @Test
    public void freeLevelsPlayAndLockedOnesOfferBillingToAnUnpaidPlayer() {
        // The counters are written before the activity is built: hard at 6 used and the general
        // counter at 7 used.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .edit().putInt("free_hard_questions_used", 6).putInt("free_questions_used", 7).commit();
        PacksActivity packs = Robolectric.buildActivity(PacksActivity.class).setup().get();

        Intent easy = click(packs, R.id.llEasy);
        assertEquals(GameActivity.class.getName(), easy.getComponent().getClassName());
        assertEquals(Type.EASY, easy.getSerializableExtra("extra_type"));
        // Hard still has free cards left; extreme and the custom level are closed
        assertEquals(Type.HARD, click(packs, R.id.llHard).getSerializableExtra("extra_type"));
        assertEquals(BillingActivity.class.getName(), click(packs, R.id.llExtreme).getComponent().getClassName());
        assertEquals(BillingActivity.class.getName(), click(packs, R.id.llCustom).getComponent().getClassName());
        // The edit link opens CustomLevelActivity even though the custom row itself leads to
        // billing.
        assertEquals(CustomLevelActivity.class.getName(), click(packs, R.id.tvCustomEdit).getComponent().getClassName());
    }
}
