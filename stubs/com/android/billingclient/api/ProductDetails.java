/*
 * Stand-in for Play billing's product details. With no store to ask, every subscription has one
 * base plan, renewed each week ($2.99) or, for an annual product, each year ($29.99), and every
 * one-time product costs $4.99.
 */
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        // The price is fixed rather than read from the store: any INAPP product gives "$4.99", and
        // any other type gives null.
        return productType.equals(BillingClient.ProductType.INAPP) ? new OneTimePurchaseOfferDetails(format(4.99)) : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!productType.equals(BillingClient.ProductType.SUBS)) {
            return null;
        }
        // Only the id decides the plan: "pro_annual" gives P1Y at $29.99, and any other
        // subscription id gives P1W at $2.99.
        boolean annual = productId.contains("annual");
        PricingPhase phase = new PricingPhase(annual ? "P1Y" : "P1W", format(annual ? 29.99 : 2.99));
        // A single offer is returned, with its token built from the id plus ":base", where the
        // library returns the store's offers and tokens.
        return Collections.singletonList(new SubscriptionOfferDetails(productId + ":base", phase));
    }

    private static String format(double price) {
        // Prices are always in US dollars, whatever the device locale.
        return NumberFormat.getCurrencyInstance(Locale.US).format(price);
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String billingPeriod;
        private final String formattedPrice;

        PricingPhase(String billingPeriod, String formattedPrice) {
            this.billingPeriod = billingPeriod;
            this.formattedPrice = formattedPrice;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        /** A base plan renews until cancelled: 1. */
        public int getRecurrenceMode() {
            return 1;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
