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

import com.google.android.gms.internal.play_billing.zzjs;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class BillingRepository {
    public static final Charset UTF8 = Charsets.UTF_8;

    /**
     * Guards the update counter, the force flag and the pending flag, which refreshPurchases
     * changes together.
     */
    public final Object lock;
    public final ObservableValue loadingState;
    public final ObservableValue productDetails;
    public final ObservableValue purchaseStates;
    public final ObservableValue purchases;
    public final ObservableValue purchaseState;
    public final ObservableValue billingError;

    public final Application application;
    public final PurchaseListener listener;

    /**
     * Despite its name, updateProductDetails keys this map by product id and also locks on it.
     * Insertion order is kept, and a repeated id replaces its value without moving its position.
     */
    public final LinkedHashMap purchasesByToken;

    /**
     * Null until startConnection builds it, and reused by every later call.
     */
    public BillingConnection billingClient;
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

    public BillingRepository(Application application, PurchaseListener listener) {
        this.application = application;
        this.listener = listener;
        this.purchasesByToken = new LinkedHashMap<>();
        this.lock = new Object();

        this.loadingState = new ObservableValue(Boolean.FALSE);
        this.productDetails = new ObservableValue();
        this.purchaseStates = new ObservableValue();
        this.purchases = new ObservableValue();
        this.purchaseState = new ObservableValue();
        this.billingError = new ObservableValue();

        // Runs last, so every observable already exists before any connection callback can post to
        // it.
        startConnection(application);
    }

    /**
     * Queries details for one in-app product and lets a LaunchCallback holding the activity act on
     * the result. The same id also appears in queryInAppProducts' list.
     */
    public final void queryFullVersion(Activity activity) {
        ProductBuilder product = new ProductBuilder((byte) 2);
        product.productId = "com.zenvalor.neverdid.full.new";
        product.productType = "inapp";

        List productList = CursorUtil.listOf(product.build());

        ProductQueryBuilder products = new ProductQueryBuilder((byte) 9, false);
        products.setProductList(productList);

        BillingConnection billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.queryProductDetails(products.build(), new LaunchCallback(this, activity, (byte) 0));
        } else {
            // throwUninitialized reports the missing client, and the throw null that follows means
            // execution never continues past this branch.
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
    }

    /**
     * Launches the purchase flow for product details that were already fetched, copying any offer
     * token from getOfferDetails into the builder.
     */
    public final void launchPurchaseFlow(Activity activity, PriceInfo productDetails) {
        ProductParamsBuilder productDetailsParamsBuilder = new ProductParamsBuilder((byte) 14);
        productDetailsParamsBuilder.productDetails = productDetails;
        if (productDetails.getOfferDetails() != null) {
            productDetails.getOfferDetails().getClass();
            String token = productDetails.getOfferDetails().offerToken;
            if (token != null) {
                productDetailsParamsBuilder.offerToken = token;
            }
        }
        // This second pass checks the token: an empty string logs a warning and returns before
        // anything is launched, while null leaves the builder's token unset.
        OfferDetails offerDetails = productDetails.getOfferDetails();
        if (offerDetails != null) {
            String offerToken = offerDetails.offerToken;
            if (offerToken != null) {
                if (TextUtils.isEmpty(offerToken)) {
                    Assertions2.warn("offerToken can not be empty");
                    return;
                }
                productDetailsParamsBuilder.offerToken = offerToken;
            }
        }
        // Null details only log an error here, and no flow starts.
        if (((PriceInfo) productDetailsParamsBuilder.productDetails) == null) {
            Assertions2.error("ProductDetails is required for constructing ProductDetailsParams.");
        } else {
            FlowParams productDetailsParamsList = buildFlowParams(CursorUtil.listOf(new ProductParams(productDetailsParamsBuilder)));

            BillingConnection billingClient = this.billingClient;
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

        BillingConnection billingClient = this.billingClient;
        if (billingClient == null) {
            // If the config or the listener is null, the method warns and returns before isStarted
            // is set, so a later call can try again.
            PendingPurchasesConfig pendingConfig = new PendingPurchasesConfig((byte) 10);
            ConnectionBuilder builder = new ConnectionBuilder(application);
            builder.listener = this;
            builder.pendingPurchases = pendingConfig;
            if ((BillingRepository) builder.listener == null) {
                Assertions2.warn("Please provide a valid listener for purchases updates.");
                return;
            }
            if ((PendingPurchasesConfig) builder.pendingPurchases == null) {
                Assertions2.warn("Pending purchases for one-time products must be supported.");
                return;
            }
            ((PendingPurchasesConfig) builder.pendingPurchases).getClass();
            BillingRepository currentListener = (BillingRepository) builder.listener;
            PendingPurchasesConfig pending = (PendingPurchasesConfig) builder.pendingPurchases;
            if (currentListener != null) {
                BillingRepository purchasesListener = (BillingRepository) builder.listener;
                // The builder chooses between the extended and the plain connection class; both
                // get the same config, application, listener and builder.
                billingClient = builder.usesExtendedClient()
                        ? new ExtendedBillingConnection(pending, application, purchasesListener, builder)
                        : new BillingConnection(pending, application, purchasesListener, builder);
            } else if (builder.usesExtendedClient()) {
                billingClient = new ExtendedBillingConnection(pending, application, builder);
            } else {
                billingClient = new BillingConnection(pending, application, builder);
            }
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
     * result goes to an Assertions2 callback.
     */
    public final void acknowledgePurchase(PurchaseRecord purchase) {
        JSONObject jo = purchase.json;
        if (purchase.getPurchaseState() == 1 && !jo.optBoolean("acknowledged", true)) {
            // optString(name, fallback) returns the fallback when "token" is absent, and
            // optString("purchaseToken") gives an empty string when that key is absent as well.
            String token = jo.optString("token", jo.optString("purchaseToken"));

            BillingConnection billingClient = this.billingClient;
            // The client is checked before the token, so a missing client throws even for a
            // purchase that has no token.
            if (billingClient == null) {
                TagUtils.throwUninitialized("billingClient");
                throw null;
            }

            if (token == null) {
                Assertions2.warn("Purchase token must be set");
                return;
            }
            AcknowledgeParams params = new AcknowledgeParams((byte) 2);
            params.purchaseToken = token;
            billingClient.acknowledgePurchase(params, new Assertions2((byte) 4));
        }
    }

    /**
     * Every response code except 1 and 3 starts a forced purchase refresh; for example, code 0
     * leads to refreshPurchases(true). Codes 1 and 3 do nothing.
     */
    public final void onBillingResult(ResultInfo billingResult) {
        // getClass() throws NullPointerException for a null result before the code is read.
        billingResult.getClass();
        int responseCode = billingResult.responseCode;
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
            Iterator<PriceInfo> iterator = productDetailsList.iterator();
            while (iterator.hasNext()) {
                PriceInfo productDetails = iterator.next();
                this.purchasesByToken.put(productDetails.productId, productDetails);
            }
            ObservableValue liveData = this.productDetails;
            Collection values = this.purchasesByToken.values();
            values.getClass();
            // A new ArrayList is posted, so observers do not see later changes to the map.
            liveData.post(new ArrayList<>(values));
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
            this.loadingState.post(Boolean.FALSE);
            currentUpdateCounter = this.updateCounter;
        }

        // The two shared holders are passed in swapped order: the inapp updater gets
        // (processedResult, copy) and the subs updater gets (copy, processedResult).
        SharedResult processedResult = new SharedResult();
        SharedResult copy = new SharedResult();

        BillingConnection billingClient = this.billingClient;
        if (billingClient == null) {
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
        PurchaseUpdater processor = new PurchaseUpdater(this, currentUpdateCounter, processedResult, copy, (byte) 0);
        // executeAsync receives the query task, a 30000 timeout value, a ClientTask, and the
        // client's callback handler and executor. If it returns null, the failure is logged with
        // code 9 and the updater runs at once with the client's timeout result and an empty list.
        if (BillingConnection.executeAsync(new PurchasesQueryTask(billingClient, processor, "inapp"), 30000L, new ClientTask(billingClient, processor, (byte) 10), billingClient.getCallbackHandler(), billingClient.getExecutor()) == null) {
            ResultInfo result = billingClient.getTimeoutResult();
            billingClient.logFailure(9, result, zzjs.MISSING_RESULT_FROM_EXECUTE_ASYNC);
            FrozenList purchases = FrozenLists.EMPTY;
            processor.processPurchases(result, EmptyLists.EMPTY);
        }

        BillingConnection billingClient1 = this.billingClient;
        if (billingClient1 == null) {
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
        // Same sequence for subscriptions, reusing this call's counter value.
        PurchaseUpdater processor1 = new PurchaseUpdater(this, currentUpdateCounter, copy, processedResult, (byte) 1);
        if (BillingConnection.executeAsync(new PurchasesQueryTask(billingClient1, processor1, "subs"), 30000L, new ClientTask(billingClient1, processor1, (byte) 10), billingClient1.getCallbackHandler(), billingClient1.getExecutor()) == null) {
            ResultInfo result = billingClient1.getTimeoutResult();
            billingClient1.logFailure(9, result, zzjs.MISSING_RESULT_FROM_EXECUTE_ASYNC);
            FrozenList purchases = FrozenLists.EMPTY;
            processor1.processPurchases(result, EmptyLists.EMPTY);
        }
    }

    /**
     * Puts six in-app ids into one query, so adding a product means enlarging the array. Results
     * go to a DetailsCallback of kind 1, while querySubscriptions uses kind 0.
     */
    public final void queryInAppProducts() {
        ProductQueryBuilder productParamsBuilder = new ProductQueryBuilder((byte) 9, false);

        ProductSpec[] productList = new ProductSpec[6];
        ProductBuilder hard = new ProductBuilder((byte) 2);
        hard.productId = "com.zenvalor.neverdid.hard";
        hard.productType = "inapp";
        productList[0] = hard.build();
        ProductBuilder extreme = new ProductBuilder((byte) 2);
        extreme.productId = "com.zenvalor.neverdid.extreme";
        extreme.productType = "inapp";
        productList[1] = extreme.build();
        ProductBuilder custom = new ProductBuilder((byte) 2);
        custom.productId = "com.zenvalor.neverdid.custom";
        custom.productType = "inapp";
        productList[2] = custom.build();
        ProductBuilder full = new ProductBuilder((byte) 2);
        full.productId = "com.zenvalor.neverdid.full";
        full.productType = "inapp";
        productList[3] = full.build();
        ProductBuilder fullLoyalty = new ProductBuilder((byte) 2);
        fullLoyalty.productId = "com.zenvalor.neverdid.full.loyalty";
        fullLoyalty.productType = "inapp";
        productList[4] = fullLoyalty.build();
        ProductBuilder fullNew = new ProductBuilder((byte) 2);
        fullNew.productId = "com.zenvalor.neverdid.full.new";
        fullNew.productType = "inapp";
        productList[5] = fullNew.build();
        productParamsBuilder.setProductList(ArrayUtils.asList(productList));

        ProductQuery productParams = productParamsBuilder.build();

        BillingConnection billingClient = this.billingClient;
        if (billingClient == null) {
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
        billingClient.queryProductDetails(productParams, new DetailsCallback(this, (byte) 1));
    }

    /**
     * Puts three subscription ids into one query and sends it the same way queryInAppProducts
     * does.
     */
    public final void querySubscriptions() {
        ProductQueryBuilder productParamsBuilder = new ProductQueryBuilder((byte) 9, false);

        ProductSpec[] productList = new ProductSpec[3];
        ProductBuilder weekly = new ProductBuilder((byte) 2);
        weekly.productId = "com.zenvalor.neverdid.weekly";
        weekly.productType = "subs";
        productList[0] = weekly.build();

        ProductBuilder weeklyLoyalty = new ProductBuilder((byte) 2);
        weeklyLoyalty.productId = "com.zenvalor.neverdid.weekly.loyalty";
        weeklyLoyalty.productType = "subs";
        productList[1] = weeklyLoyalty.build();

        ProductBuilder annual = new ProductBuilder((byte) 2);
        annual.productId = "com.zenvalor.neverdid.annual";
        annual.productType = "subs";
        productList[2] = annual.build();

        productParamsBuilder.setProductList(ArrayUtils.asList(productList));

        ProductQuery productParams = productParamsBuilder.build();

        BillingConnection billingClient = this.billingClient;
        if (billingClient == null) {
            TagUtils.throwUninitialized("billingClient");
            throw null;
        }
        billingClient.queryProductDetails(productParams, new DetailsCallback(this, (byte) 0));
    }

    /**
     * A client that exists but is not ready only gets a reconnect, and data is reloaded on a later
     * call once isReady is true. When the client is ready, the order is unforced purchases, then
     * subscriptions, then in-app details.
     */
    public final void refresh() {
        BillingConnection billingClient = this.billingClient;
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
     * Launches a subscription purchase with the token of the first entry in subscriptionOffers,
     * replacing any token taken from getOfferDetails. A null or empty token logs a warning and
     * returns without launching.
     */
    public final void launchSubscriptionOffer(Activity activity, PriceInfo productDetails) {
        productDetails.getClass();
        ProductParamsBuilder productDetailsParamsBuilder = new ProductParamsBuilder((byte) 14);
        productDetailsParamsBuilder.productDetails = productDetails;
        if (productDetails.getOfferDetails() != null) {
            productDetails.getOfferDetails().getClass();
            String token = productDetails.getOfferDetails().offerToken;
            if (token != null) {
                productDetailsParamsBuilder.offerToken = token;
            }
        }

        ArrayList offers = productDetails.subscriptionOffers;
        // These getClass() calls throw NullPointerException for a null offers list or a null first
        // offer.
        offers.getClass();
        Object firstOffer = ListUtils.first(offers);
        firstOffer.getClass();
        String offerToken = ((PriceHolder) firstOffer).offerToken;
        if (TextUtils.isEmpty(offerToken)) {
            Assertions2.warn("offerToken can not be empty");
            return;
        }

        productDetailsParamsBuilder.offerToken = offerToken;
        if (((PriceInfo) productDetailsParamsBuilder.productDetails) == null) {
            Assertions2.error("ProductDetails is required for constructing ProductDetailsParams.");
        } else {
            FlowParams productDetailsParamsList = buildFlowParams(CursorUtil.listOf(new ProductParams(productDetailsParamsBuilder)));
            BillingConnection billingClient = this.billingClient;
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
        ProductBuilder product = new ProductBuilder((byte) 2);
        product.productId = productId;
        product.productType = "subs";
        List productList = CursorUtil.listOf(product.build());

        ProductQueryBuilder products = new ProductQueryBuilder((byte) 9, false);
        products.setProductList(productList);

        BillingConnection billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.queryProductDetails(products.build(), new LaunchCallback(this, activity, (byte) 1));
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
    public static FlowParams buildFlowParams(List productParamsList) {
        // Validation runs on this copy, so later changes to the caller's list do not affect it.
        ArrayList paramsCopy = new ArrayList<>(productParamsList);
        if (paramsCopy.isEmpty()) {
            Assertions2.warn("Details of the products must be provided.");
            return null;
        }

        Iterator iterator = paramsCopy.iterator();
        while (iterator.hasNext()) {
            ProductParams productParams = (ProductParams) iterator.next();
            if (productParams == null) {
                Assertions2.warn("ProductDetailsParams cannot be null.");
                return null;
            }
        }

        FlowParams billingFlowParams = new FlowParams();
        billingFlowParams.hasPackageName = !((ProductParams) paramsCopy.get(0)).productDetails.json.optString("packageName").isEmpty();

        if ((!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) && !TextUtils.isEmpty(null)) {
            Assertions2.warn("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            return null;
        }

        billingFlowParams.updateParams = new RequestParams((byte) 24);
        billingFlowParams.extraItems = new ArrayList<>();
        billingFlowParams.productParamsList = FrozenLists.copyOf(paramsCopy);
        return billingFlowParams;
    }

    /**
     * Returns true when any purchase's first product equals sku. Only the first product of each
     * purchase is compared, and a null list gives false.
     */
    public static boolean hasPurchase(String sku, List purchasesList) {
        if (purchasesList == null) {
            return false;
        }
        Iterator<PurchaseRecord> iterator = purchasesList.iterator();
        while (iterator.hasNext()) {
            PurchaseRecord purchase = iterator.next();
            if (TagUtils.areEqual(ListUtils.first(purchase.getProducts()), sku)) return true;
        }
        return false;
    }
}
