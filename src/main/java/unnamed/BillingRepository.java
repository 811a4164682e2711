/*
 * Keeps one billing client per repository and publishes what it returns through observable values
 * for product details, purchases, loading state and errors. The constructor creates every
 * observable and then calls startConnection, which builds the client with this repository as its
 * purchases listener. refresh reconnects while the client is not ready, and otherwise re-reads
 * purchases and queries subscription and in-app details. The purchase entry points query one
 * product and hand the answer to a LaunchCallback, and the launch methods turn product details
 * into flow parameters for launchBillingFlow. Each method that needs the client throws if the
 * client was never created.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class BillingRepository implements PurchasesUpdatedListener {
    public static final Charset UTF8 = Charsets.UTF_8;

    /**
     * Guards the update counter, the force flag and the pending flag, which refreshPurchases
     * changes together.
     */
    public final Object lock;
    public final MutableLiveData loadingState;
    public final MutableLiveData productDetails;
    public final MutableLiveData purchaseStates;
    public final MutableLiveData purchases;
    public final MutableLiveData purchaseState;
    public final MutableLiveData billingError;

    public final Application application;
    public final SecurePrefs listener;

    /**
     * Despite its name, updateProductDetails keys this map by product id and also locks on it.
     * Insertion order is kept, and a repeated id replaces its value without moving its position.
     */
    public final LinkedHashMap purchasesByToken;

    /**
     * Null until startConnection builds it, and reused by every later call.
     */
    public BillingClient billingClient;
    /**
     * Once true, startConnection returns at once, so later calls neither build nor connect again
     * while it stays set.
     */
    public boolean isStarted;

    /**
     * Each refreshPurchases call bumps this counter and hands the new value to both purchase
     * updaters.
     */
    public long updateCounter;
    public boolean hasPendingQuery;
    /**
     * refreshPurchases combines this flag with OR, so a forced request stays recorded even when
     * later calls pass false.
     */
    public boolean forceRefresh;

    public BillingRepository(Application application, SecurePrefs listener) {
        this.application = application;
        this.listener = listener;
        this.purchasesByToken = new LinkedHashMap<>();
        this.lock = new Object();

        this.loadingState = new MutableLiveData(Boolean.FALSE);
        this.productDetails = new MutableLiveData();
        this.purchaseStates = new MutableLiveData();
        this.purchases = new MutableLiveData();
        this.purchaseState = new MutableLiveData();
        this.billingError = new MutableLiveData();

        // Runs last, so every observable already exists before any connection callback can post to
        // it.
        startConnection(application);
    }

    /**
     * Queries details for one in-app product and lets a LaunchCallback holding the activity act on
     * the result. The same id also appears in queryInAppProducts' list.
     */
    public final void queryFullVersion(Activity activity) {
        QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
        product.setProductId("com.zenvalor.neverdid.full.new");
        product.setProductType("inapp");

        List productList = CollectionsKt.listOf(product.build());

        QueryProductDetailsParams.Builder products = QueryProductDetailsParams.newBuilder();
        products.setProductList(productList);

        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(products.build(), new LaunchCallback(this, activity, (byte) 0));
        } else {
            // throwUninitialized reports the missing client, and the throw null that follows means
            // execution never continues past this branch.
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
    }

    /**
     * Launches the purchase flow for one-time product details that were already fetched; such a
     * product needs no offer token.
     */
    public final void launchPurchaseFlow(Activity activity, ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        productDetailsParamsBuilder.setProductDetails(productDetails);
        // Null details only log an error here, and no flow starts.
        if (productDetails == null) {
            Assertions.error("ProductDetails is required for constructing ProductDetailsParams.");
        } else {
            BillingFlowParams productDetailsParamsList = buildFlowParams(CollectionsKt.listOf(productDetailsParamsBuilder.build()));

            BillingClient billingClient = this.billingClient;
            if (billingClient != null) {
                billingClient.launchBillingFlow(activity, productDetailsParamsList);
            } else {
                TagUtils.throwUninitialized("billingClient");
                throw null;
            }
        }
    }

    /**
     * Builds the client only when none exists, then marks the repository started and connects. The
     * log line runs before the started check, so it appears even on calls that return early.
     */
    public final void startConnection(Application application) {
        Log.d("EVENT", "Connected");
        if (this.isStarted) return;

        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            // If the config or the listener is null, the method warns and returns before isStarted
            // is set, so a later call can try again.
            PendingPurchasesParams pendingConfig = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            BillingClient.Builder builder = BillingClient.newBuilder(application);
            builder.setListener(this);
            builder.enablePendingPurchases(pendingConfig);
            billingClient = builder.build();
            this.billingClient = billingClient;
        }
        // The repository is marked started before the connect call, so the flag is already true
        // for the whole attempt.
        this.isStarted = true;
        billingClient.startConnection(new ConnectionStateCallback(this, (byte) 1));
    }

    /**
     * Acts only when getPurchaseState() returns 1 and the purchase JSON has "acknowledged" set to
     * false. A missing key defaults to true, so such purchases are skipped. The acknowledgement
     * result goes to an Assertions callback.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();

            BillingClient billingClient = this.billingClient;
            // The client is checked before the token, so a missing client throws even for a
            // purchase that has no token.
            if (billingClient == null) {
                TagUtils.throwUninitialized("billingClient");
                throw null;
            }

            if (token == null) {
                Assertions.warn("Purchase token must be set");
                return;
            }
            AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
            params.setPurchaseToken(token);
            billingClient.acknowledgePurchase(params.build(), result -> Log.d("EVENT", "Acknowledged " + result.getResponseCode()));
        }
    }

    /**
     * Every response code except 1 and 3 starts a forced purchase refresh; for example, code 0
     * leads to refreshPurchases(true). Codes 1 and 3 do nothing.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchasesList) {
        // getClass() throws NullPointerException for a null result before the code is read.
        billingResult.getClass();
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 1 && responseCode != 3) {
            refreshPurchases(true);
        }
    }

    /**
     * Merges the batch into the map under the map's own monitor, then posts a list of every entry
     * stored so far, not just this batch. Example: a batch with ids A and B followed by a batch
     * with only B posts [A, B] again, holding the newer B.
     */
    public final void updateProductDetails(List productDetailsList) {
        synchronized (this.purchasesByToken) {
            Iterator<ProductDetails> iterator = productDetailsList.iterator();
            while (iterator.hasNext()) {
                ProductDetails productDetails = iterator.next();
                this.purchasesByToken.put(productDetails.getProductId(), productDetails);
            }
            MutableLiveData liveData = this.productDetails;
            Collection values = this.purchasesByToken.values();
            values.getClass();
            // A new ArrayList is posted, so observers do not see later changes to the map.
            liveData.postValue(new ArrayList<>(values));
        }
    }

    /**
     * Starts two asynchronous purchase queries, one for "inapp" and one for "subs". Each query has
     * its own PurchaseUpdater that carries this call's counter value.
     */
    public final void refreshPurchases(boolean force) {
        long currentUpdateCounter;
        // The counter, the flags and the loading state change together under the lock. The counter
        // is copied out, so both updaters get this call's value even if another call bumps it
        // meanwhile.
        synchronized (this.lock) {
            this.updateCounter++;
            this.forceRefresh = this.forceRefresh || force;
            this.hasPendingQuery = false;
            this.loadingState.postValue(Boolean.FALSE);
            currentUpdateCounter = this.updateCounter;
        }

        // The two shared holders are passed in swapped order: the inapp updater gets
        // (processedResult, copy) and the subs updater gets (copy, processedResult).
        Gate processedResult = new Gate();
        Gate copy = new Gate();

        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
        PurchaseUpdater processor = new PurchaseUpdater(this, currentUpdateCounter, processedResult, copy, (byte) 0);
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), processor);

        BillingClient billingClient1 = this.billingClient;
        if (billingClient1 == null) {
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
        // Same sequence for subscriptions, reusing this call's counter value.
        PurchaseUpdater processor1 = new PurchaseUpdater(this, currentUpdateCounter, copy, processedResult, (byte) 1);
        billingClient1.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), processor1);
    }

    /**
     * Puts six in-app ids into one query, so adding a product means enlarging the array. Results
     * go to a DetailsCallback of kind 1, while querySubscriptions uses kind 0.
     */
    public final void queryInAppProducts() {
        QueryProductDetailsParams.Builder productParamsBuilder = QueryProductDetailsParams.newBuilder();

        QueryProductDetailsParams.Product[] productList = new QueryProductDetailsParams.Product[6];
        QueryProductDetailsParams.Product.Builder hard = QueryProductDetailsParams.Product.newBuilder();
        hard.setProductId("com.zenvalor.neverdid.hard");
        hard.setProductType("inapp");
        productList[0] = hard.build();
        QueryProductDetailsParams.Product.Builder extreme = QueryProductDetailsParams.Product.newBuilder();
        extreme.setProductId("com.zenvalor.neverdid.extreme");
        extreme.setProductType("inapp");
        productList[1] = extreme.build();
        QueryProductDetailsParams.Product.Builder custom = QueryProductDetailsParams.Product.newBuilder();
        custom.setProductId("com.zenvalor.neverdid.custom");
        custom.setProductType("inapp");
        productList[2] = custom.build();
        QueryProductDetailsParams.Product.Builder full = QueryProductDetailsParams.Product.newBuilder();
        full.setProductId("com.zenvalor.neverdid.full");
        full.setProductType("inapp");
        productList[3] = full.build();
        QueryProductDetailsParams.Product.Builder fullLoyalty = QueryProductDetailsParams.Product.newBuilder();
        fullLoyalty.setProductId("com.zenvalor.neverdid.full.loyalty");
        fullLoyalty.setProductType("inapp");
        productList[4] = fullLoyalty.build();
        QueryProductDetailsParams.Product.Builder fullNew = QueryProductDetailsParams.Product.newBuilder();
        fullNew.setProductId("com.zenvalor.neverdid.full.new");
        fullNew.setProductType("inapp");
        productList[5] = fullNew.build();
        productParamsBuilder.setProductList(ArraysKt.asList(productList));

        QueryProductDetailsParams productParams = productParamsBuilder.build();

        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
        billingClient.queryProductDetailsAsync(productParams, new DetailsCallback(this, (byte) 1));
    }

    /**
     * Puts three subscription ids into one query and sends it the same way queryInAppProducts
     * does.
     */
    public final void querySubscriptions() {
        QueryProductDetailsParams.Builder productParamsBuilder = QueryProductDetailsParams.newBuilder();

        QueryProductDetailsParams.Product[] productList = new QueryProductDetailsParams.Product[3];
        QueryProductDetailsParams.Product.Builder weekly = QueryProductDetailsParams.Product.newBuilder();
        weekly.setProductId("com.zenvalor.neverdid.weekly");
        weekly.setProductType("subs");
        productList[0] = weekly.build();

        QueryProductDetailsParams.Product.Builder weeklyLoyalty = QueryProductDetailsParams.Product.newBuilder();
        weeklyLoyalty.setProductId("com.zenvalor.neverdid.weekly.loyalty");
        weeklyLoyalty.setProductType("subs");
        productList[1] = weeklyLoyalty.build();

        QueryProductDetailsParams.Product.Builder annual = QueryProductDetailsParams.Product.newBuilder();
        annual.setProductId("com.zenvalor.neverdid.annual");
        annual.setProductType("subs");
        productList[2] = annual.build();

        productParamsBuilder.setProductList(ArraysKt.asList(productList));

        QueryProductDetailsParams productParams = productParamsBuilder.build();

        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
        billingClient.queryProductDetailsAsync(productParams, new DetailsCallback(this, (byte) 0));
    }

    /**
     * A client that exists but is not ready only gets a reconnect, and data is reloaded on a later
     * call once isReady is true. When the client is ready, the order is unforced purchases, then
     * subscriptions, then in-app details.
     */
    public final void refresh() {
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
        if (!billingClient.isReady()) {
            startConnection(this.application);
        } else {
            Log.d("EVENT", "Update data");
            refreshPurchases(false);
            querySubscriptions();
            queryInAppProducts();
        }
    }

    /**
     * Launches a subscription purchase with the token of the first subscription offer. A null or
     * empty token logs a warning and returns without launching.
     */
    public final void launchSubscriptionOffer(Activity activity, ProductDetails productDetails) {
        productDetails.getClass();
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        productDetailsParamsBuilder.setProductDetails(productDetails);

        List offers = productDetails.getSubscriptionOfferDetails();
        // These getClass() calls throw NullPointerException for a null offers list or a null first
        // offer.
        offers.getClass();
        Object firstOffer = CollectionsKt.first(offers);
        firstOffer.getClass();
        String offerToken = ((ProductDetails.SubscriptionOfferDetails) firstOffer).getOfferToken();
        if (TextUtils.isEmpty(offerToken)) {
            Assertions.warn("offerToken can not be empty");
            return;
        }

        productDetailsParamsBuilder.setOfferToken(offerToken);
        if (productDetails == null) {
            Assertions.error("ProductDetails is required for constructing ProductDetailsParams.");
        } else {
            BillingFlowParams productDetailsParamsList = buildFlowParams(CollectionsKt.listOf(productDetailsParamsBuilder.build()));
            BillingClient billingClient = this.billingClient;
            if (billingClient != null) {
                billingClient.launchBillingFlow(activity, productDetailsParamsList);
            } else {
                TagUtils.throwUninitialized("billingClient");
                throw null;
            }
        }
    }

    /**
     * Works like queryFullVersion, but for one subscription id given by the caller, using a
     * LaunchCallback of kind 1. productId.getClass() rejects null.
     */
    public final void launchSubscriptionPurchase(Activity activity, String productId) {
        productId.getClass();
        QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
        product.setProductId(productId);
        product.setProductType("subs");
        List productList = CollectionsKt.listOf(product.build());

        QueryProductDetailsParams.Builder products = QueryProductDetailsParams.newBuilder();
        products.setProductList(productList);

        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(products.build(), new LaunchCallback(this, activity, (byte) 1));
        } else {
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
    }

    /**
     * Returns null after a warning when the list is empty or holds a null element. hasPackageName
     * is true when the first entry's JSON has a non-empty "packageName". The result also gets
     * default update params, an empty extra-item list and a frozen copy of the entries.
     */
    public static BillingFlowParams buildFlowParams(List productParamsList) {
        // Validation runs on this copy, so later changes to the caller's list do not affect it.
        ArrayList paramsCopy = new ArrayList<>(productParamsList);
        if (paramsCopy.isEmpty()) {
            Assertions.warn("Details of the products must be provided.");
            return null;
        }

        Iterator iterator = paramsCopy.iterator();
        while (iterator.hasNext()) {
            BillingFlowParams.ProductDetailsParams productParams = (BillingFlowParams.ProductDetailsParams) iterator.next();
            if (productParams == null) {
                Assertions.warn("ProductDetailsParams cannot be null.");
                return null;
            }
        }

        return BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsCopy).build();
    }

    /**
     * Returns true when any purchase's first product equals sku. Only the first product of each
     * purchase is compared, and a null list gives false.
     */
    public static boolean hasPurchase(String sku, List purchasesList) {
        if (purchasesList == null) {
            return false;
        }
        Iterator<Purchase> iterator = purchasesList.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = iterator.next();
            if (TagUtils.areEqual(CollectionsKt.firstOrNull(purchase.getProducts()), sku)) return true;
        }
        return false;
    }
}
