/*
 * Checks the paywall and the loyalty offer against BillingClient.owned, a static map of the
 * account's purchases keyed by product type, "inapp" or "subs". Each test seeds the map, opens a
 * screen and idles the main looper so billing callbacks run. It then checks prices, unlock flags
 * in the "purchases" preferences and view visibility. Because the map is static, tearDown clears
 * both lists, or purchases would carry over into later tests.
 */
package com.zenvalor.neverdid.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.ui.billing.loyalty.WeeklyLoyaltyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86400000L;

    @After
    public void tearDown() {
        BillingClient.owned.get("inapp").clear();
        BillingClient.owned.get("subs").clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static BillingActivity open() {
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // Idling runs the billing callbacks posted to the main thread, so prices and owned state
        // are on screen before any assert.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return billing;
    }

    private static SharedPreferences purchases() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("purchases", Context.MODE_PRIVATE);
    }

    /** Test-only: the store holds a purchase of this account. */
    private static void own(String type, String productId) throws Exception {
        // Builds a purchase from the JSON form the billing library parses, with one product id, a
        // token and acknowledged false; the signature is empty.
        BillingClient.owned.get(type).add(new Purchase("{\"productIds\":[\"" + productId
                + "\"],\"purchaseState\":1,\"purchaseTime\":1,\"purchaseToken\":\"t\",\"acknowledged\":false}", ""));
    }

    @Test
    public void unpaidUserSeesPricesAndABuyAttemptUnlocksNothing() {
        BillingActivity billing = open();
        // Both prices come from the product details; the weekly one has the " / week" suffix.
        assertEquals("$2.99 / week", ((TextView) billing.findViewById(R.id.tvWeeklyPrice)).getText().toString());
        assertEquals("$4.99", ((TextView) billing.findViewById(R.id.tvAnnualPrice)).getText().toString());

        // Both buy attempts start purchases that never complete here, so nothing is unlocked.
        billing.findViewById(R.id.llWeekly).performClick();
        billing.findViewById(R.id.llAnnual).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(billing.getViewModel().getPurchases().isPremium());
        // With nothing owned, "hlv" stays at its false default.
        assertFalse(purchases().getBoolean("hlv", false));
        assertEquals(View.GONE, billing.findViewById(R.id.tvActivePurchases).getVisibility());
        assertEquals(View.VISIBLE, billing.findViewById(R.id.llWeekly).getVisibility());
    }

    @Test
    public void ownedPurchasesUnlockTheirModesAndASubscriptionHidesTheOffers() throws Exception {
        own("inapp", "com.zenvalor.neverdid.hard");
        own("inapp", "com.zenvalor.neverdid.custom");
        own("subs", "com.zenvalor.neverdid.weekly");
        BillingActivity billing = open();

        // "hlv" turns true from the owned hard product while "exlv" stays false; "flv" is read
        // with a true default, so false here shows the flag was actually written.
        assertTrue(purchases().getBoolean("hlv", false));
        assertFalse(purchases().getBoolean("exlv", false));
        assertFalse(purchases().getBoolean("flv", true));
        assertTrue(billing.getViewModel().getPurchases().isPremium());
        // The owned line names the in-app products in order; the subscription is not listed but
        // makes the user premium and hides the weekly offer.
        assertEquals("Owned: Hard, Custom", ((TextView) billing.findViewById(R.id.tvActivePurchases)).getText().toString());
        assertEquals(View.VISIBLE, billing.findViewById(R.id.llActive).getVisibility());
        assertEquals(View.GONE, billing.findViewById(R.id.llWeekly).getVisibility());
    }

    @Test
    public void theLoyaltyWeeklyPlanIsOfferedFrom21DaysAfterTheFirstStart() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Twenty days after the first start is below the threshold, so the standard weekly plan is
        // selected.
        prefs.edit().putLong("START_TIME", System.currentTimeMillis() - 20 * DAY).commit();
        assertEquals("com.zenvalor.neverdid.weekly", open().selectedProductId);

        // Just over 21 days, since the screen opens a few milliseconds after this write, selects
        // the loyalty plan.
        prefs.edit().putLong("START_TIME", System.currentTimeMillis() - 21 * DAY).commit();
        BillingActivity billing = open();
        assertEquals("com.zenvalor.neverdid.weekly.loyalty", billing.selectedProductId);
        // The price text joins two prices with two spaces; here both plans cost $2.99.
        assertEquals("$2.99  $2.99 / week", ((TextView) billing.findViewById(R.id.tvWeeklyPrice)).getText().toString());
    }

    @Test
    public void theLoyaltyOfferPricesItsPlanAndStaysOpenWhenTheBuyEndsUnpaid() {
        // The offer loads its products on its own; after idling, the price is set and the buy row
        // is enabled.
        WeeklyLoyaltyActivity offer = Robolectric.buildActivity(WeeklyLoyaltyActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$2.99  $2.99 / week", ((TextView) offer.findViewById(R.id.tvPrice)).getText().toString());

        offer.findViewById(R.id.llWeekly).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The purchase never reports success, so the screen stays open; only Not now closes it.
        assertFalse(offer.isFinishing());
        offer.findViewById(R.id.tvNotNow).performClick();
        assertTrue(offer.isFinishing());
    }
}
