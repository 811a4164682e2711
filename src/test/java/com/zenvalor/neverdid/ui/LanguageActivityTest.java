/*
 * Checks the language picker. A pick is saved under "language" in "prefs", applied as the app
 * locale, and closes the screen. A new instance then shows the saved choice in the accent color.
 * When opened from the boarding, the back icon is hidden and back leaves the screen open.
 */
package com.zenvalor.neverdid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.ui.language.LanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * Stopping Koin after each test lets the next one start the app's context again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pickingALanguageStoresItAndHighlightsItNextTime() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        screen.findViewById(R.id.tvGerman).performClick();
        assertEquals("de", screen.getSharedPreferences("prefs", 0).getString("language", ""));
        assertTrue(screen.isFinishing());
        // After the pick, the application locale list holds only the German tag.
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());

        // A fresh instance reads the saved language, so German alone takes the accent color and
        // English stays white.
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        int accent = again.getColor(R.color.colorAccent);
        assertEquals(accent, ((TextView) again.findViewById(R.id.tvGerman)).getCurrentTextColor());
        assertEquals(again.getColor(R.color.colorWhite), ((TextView) again.findViewById(R.id.tvEnglish)).getCurrentTextColor());
    }

    @Test
    public void fromBoardingTheBackIconIsHiddenAndBackIsIgnored() {
        Intent intent = new Intent().putExtra("extra_from_boarding", true);
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.ivBack).getVisibility());
        // onBackPressed is called directly; the screen must stay open.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }
}
