/*
 * Applies a purchase query result to the purchases store and to the repository's event streams,
 * in one of two modes chosen at construction. Each call takes manager.lock and acts only when the
 * response code is 0 and timestamp still equals manager.updateCounter. Mode 0 writes per-product
 * unlock flags and a full-product flag; other modes store the most recent active purchase. Both
 * paths acknowledge purchases, emit on purchaseState and open the done gate. If the ready gate is
 * already open, they also clear forceRefresh, set hasPendingQuery and emit true on loadingState.
 */
package unnamed;

import android.content.SharedPreferences;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class PurchaseUpdater implements PurchasesResponseListener {

	/**
	 * Repository whose lock, counter, purchases store and event streams this updater reads and
	 * writes.
	 */
	public final BillingRepository manager;

	/**
	 * Must equal manager.updateCounter when the result arrives, or the call changes nothing.
	 */
	public final long timestamp;

	/**
	 * Opened once a result has been applied.
	 */
	public final Gate done;

	/**
	 * Read after done is opened: only when it is already open does the loading step run.
	 */
	public final Gate ready;

	/**
	 * 0 selects the per-product path; any other value selects the latest-purchase path.
	 */
	public final byte mode;

	public PurchaseUpdater(BillingRepository manager, long timestamp, Gate done, Gate ready, byte mode) {
		this.mode = mode;
		this.manager = manager;
		this.timestamp = timestamp;
		this.done = done;
		this.ready = ready;
	}

	// Mode 0 refreshes the stored product unlock flags; any other mode stores the newest active purchase.
	@Override
	public final void onQueryPurchasesResponse(BillingResult r, List p) {
		switch (mode) {
			case 0: {
				// These getClass calls act as null checks, so a null result or list throws
				// NullPointerException before the lock is taken.
				r.getClass();
				p.getClass();
				synchronized (manager.lock) {
					// If either condition fails, the lock is released with no write, event or gate
					// change.
					if (timestamp == manager.updateCounter && r.getResponseCode() == 0) {
						// Read before any change; it decides whether the per-product events are
						// emitted at all.
						boolean prevForceRefresh = manager.forceRefresh;
						// Each of the three items missing from the list is reset first, with false
						// under its key; items that are
						// present get their value in the second pass.
						if (!BillingRepository.hasPurchase("com.zenvalor.neverdid.hard", p)) {
							SecurePrefs store = manager.listener;
							SharedPreferences.Editor editor = store.prefs.edit();
							String key = "hlv";
							editor.putBoolean(key, false);
							editor.apply();
						}
						if (!BillingRepository.hasPurchase("com.zenvalor.neverdid.extreme", p)) {
							SecurePrefs store = manager.listener;
							SharedPreferences.Editor editor = store.prefs.edit();
							String key = "exlv";
							editor.putBoolean(key, false);
							editor.apply();
						}
						if (!BillingRepository.hasPurchase("com.zenvalor.neverdid.custom", p)) {
							SecurePrefs store = manager.listener;
							SharedPreferences.Editor editor = store.prefs.edit();
							String key = "clv";
							editor.putBoolean(key, false);
							editor.apply();
						}
						// The full flag is 1 if any purchase in state 1 lists one of these three
						// products anywhere in its products, not only first; the labelled break
						// stops at the first match.
						Set adFree = SetsKt.setOf(new String[]{
								"com.zenvalor.neverdid.full",
								"com.zenvalor.neverdid.full.loyalty",
								"com.zenvalor.neverdid.full.new"});
						boolean hasActiveAdFree = false;
						outer:
						for (Object obj : p) {
							Purchase purchase = (Purchase) obj;
							List products = purchase.getProducts();
							if (products.isEmpty()) {
								continue;
							}
							for (Object productObj : products) {
								String product = (String) productObj;
								if (adFree.contains(product) && purchase.getPurchaseState() == 1) {
									hasActiveAdFree = true;
									break outer;
								}
							}
						}
						SecurePrefs fullStore = manager.listener;
						SharedPreferences.Editor fullEditor = fullStore.prefs.edit();
						String fullKey = "flv";
						// The full flag is written under "flv" whether or not a match was found.
						fullEditor.putBoolean(fullKey, hasActiveAdFree);
						fullEditor.apply();
						// The second pass looks only at each purchase's first product; when
						// Lists.first yields null, the purchase is acknowledged with no flag
						// change.
						for (Object obj2 : p) {
							Purchase purchase2 = (Purchase) obj2;
							Object product2 = CollectionsKt.firstOrNull(purchase2.getProducts());
							if (product2 == null) {
								manager.acknowledgePurchase(purchase2);
								continue;
							}
							switch ((String) product2) {
								case "com.zenvalor.neverdid.custom": {
									// State 1 writes byte 1 to the item key and any other state
									// writes byte 0. The event carries the same outcome and is
									// sent only when prevForceRefresh was true. The extreme and
									// hard cases repeat this pattern with their own keys.
									if (purchase2.getPurchaseState() == 1) {
										SecurePrefs itemStore = manager.listener;
										SharedPreferences.Editor itemEditor = itemStore.prefs.edit();
										String itemKey = "clv";
										itemEditor.putBoolean(itemKey, true);
										itemEditor.apply();
										if (prevForceRefresh) {
											manager.purchaseStates.postValue(new PurchaseEvent(true,
													"com.zenvalor.neverdid.custom", purchase2));
										}
									} else {
										SecurePrefs itemStore = manager.listener;
										SharedPreferences.Editor itemEditor = itemStore.prefs.edit();
										String itemKey = "clv";
										itemEditor.putBoolean(itemKey, false);
										itemEditor.apply();
										if (prevForceRefresh) {
											manager.purchaseStates.postValue(new PurchaseEvent(false,
													"com.zenvalor.neverdid.custom", purchase2));
										}
									}
									break;
								}
								case "com.zenvalor.neverdid.extreme": {
									if (purchase2.getPurchaseState() == 1) {
										SecurePrefs itemStore = manager.listener;
										SharedPreferences.Editor itemEditor = itemStore.prefs.edit();
										String itemKey = "exlv";
										itemEditor.putBoolean(itemKey, true);
										itemEditor.apply();
										if (prevForceRefresh) {
											manager.purchaseStates.postValue(new PurchaseEvent(true,
													"com.zenvalor.neverdid.extreme", purchase2));
										}
									} else {
										SecurePrefs itemStore = manager.listener;
										SharedPreferences.Editor itemEditor = itemStore.prefs.edit();
										String itemKey = "exlv";
										itemEditor.putBoolean(itemKey, false);
										itemEditor.apply();
										if (prevForceRefresh) {
											manager.purchaseStates.postValue(new PurchaseEvent(false,
													"com.zenvalor.neverdid.extreme", purchase2));
										}
									}
									break;
								}
								case "com.zenvalor.neverdid.hard": {
									if (purchase2.getPurchaseState() == 1) {
										SecurePrefs itemStore = manager.listener;
										SharedPreferences.Editor itemEditor = itemStore.prefs.edit();
										String itemKey = "hlv";
										itemEditor.putBoolean(itemKey, true);
										itemEditor.apply();
										if (prevForceRefresh) {
											manager.purchaseStates.postValue(new PurchaseEvent(true,
													"com.zenvalor.neverdid.hard", purchase2));
										}
									} else {
										SecurePrefs itemStore = manager.listener;
										SharedPreferences.Editor itemEditor = itemStore.prefs.edit();
										String itemKey = "hlv";
										itemEditor.putBoolean(itemKey, false);
										itemEditor.apply();
										if (prevForceRefresh) {
											manager.purchaseStates.postValue(new PurchaseEvent(false,
													"com.zenvalor.neverdid.hard", purchase2));
										}
									}
									break;
								}
								case "com.zenvalor.neverdid.full":
								case "com.zenvalor.neverdid.full.loyalty":
								case "com.zenvalor.neverdid.full.new": {
									// Full products only emit an event, always under the first of
									// the three full IDs, with state 1 as its flag; their stored
									// value came from the first pass.
									if (prevForceRefresh) {
										manager.purchaseStates.postValue(new PurchaseEvent(
												purchase2.getPurchaseState() == 1, "com.zenvalor.neverdid.full", purchase2));
									}
									break;
								}
								// Unrecognised products still fall through to acknowledgement.
								default:
									break;
							}
							// Every purchase with a first product reaches this line whatever its
							// state, so mode 0 acknowledges the whole list.
							manager.acknowledgePurchase(purchase2);
						}
						// Completion is signalled even for an empty list.
						manager.purchaseState.postValue(Unit.INSTANCE);
						done.open = true;
						// If ready was opened earlier, this call clears forceRefresh, sets
						// hasPendingQuery and emits true on loadingState; otherwise only done is
						// left open.
						if (ready.open) {
							manager.forceRefresh = false;
							manager.hasPendingQuery = true;
							manager.loadingState.postValue(true);
						}
					}
					return;
				}
			}
			default: {
				r.getClass();
				p.getClass();
				synchronized (manager.lock) {
					if (timestamp == manager.updateCounter && r.getResponseCode() == 0) {
						boolean prevForceRefresh = manager.forceRefresh;
						// Only purchases in state 1 are kept; all others are neither stored nor
						// acknowledged in this mode.
						ArrayList purchased = new ArrayList();
						for (Object o : p) {
							Purchase purchase = (Purchase) o;
							if (purchase.getPurchaseState() == 1) {
								purchased.add(o);
							}
						}
						// With no active purchase, an empty string is
						// written under the "active_pr" key, and false is emitted on purchases
						// when prevForceRefresh was true.
						if (purchased.isEmpty()) {
							SecurePrefs store = manager.listener;
							SharedPreferences.Editor editor = store.prefs.edit();
							String key = "active_pr";
							Charset charset = StandardCharsets.UTF_8;
							editor.putString(key, "");
							editor.apply();
							if (prevForceRefresh) {
								manager.purchases.postValue(false);
							}
						} else {
							// Keep the purchase with the latest purchase time
							Iterator iterator2 = purchased.iterator();
							Object top = !iterator2.hasNext() ? null : iterator2.next();
							if (iterator2.hasNext()) {
								// Strict less-than keeps the earlier of equal times, and a missing
								// purchaseTime reads as 0. For example, times 100, 300,
								// 300 select the second purchase.
								long bestTime = ((Purchase) top).getPurchaseTime();
								do {
									Object next = iterator2.next();
									long nextTime = ((Purchase) next).getPurchaseTime();
									if (bestTime < nextTime) {
										top = next;
										bestTime = nextTime;
									}
								} while (iterator2.hasNext());
							}
							Purchase topPurchase = (Purchase) top;
							SecurePrefs store = manager.listener;
							if (topPurchase != null) {
								// The chosen purchase's JSON is stored under "active_pr".
								String json = topPurchase.getOriginalJson();
								SharedPreferences.Editor editor = store.prefs.edit();
								String key = "active_pr";
								Charset charset = StandardCharsets.UTF_8;
								editor.putString(key, json);
								editor.apply();
							} else {
								SharedPreferences.Editor editor = store.prefs.edit();
								String key = "active_pr";
								Charset charset = StandardCharsets.UTF_8;
								editor.putString(key, "");
								editor.apply();
							}
							// true is emitted once, even when several purchases are active and
							// only one was stored.
							if (prevForceRefresh) {
								manager.purchases.postValue(true);
							}
							// Every purchase in state 1 is acknowledged, not only the stored one.
							for (Object obj : purchased) {
								Purchase purchase = (Purchase) obj;
								purchase.getClass();
								manager.acknowledgePurchase(purchase);
							}
						}
						// The same completion steps as mode 0: purchaseState event, done gate,
						// then the loading step if ready is open.
						manager.purchaseState.postValue(Unit.INSTANCE);
						done.open = true;
						if (ready.open) {
							manager.forceRefresh = false;
							manager.hasPendingQuery = true;
							manager.loadingState.postValue(true);
						}
					}
					return;
				}
			}
		}
	}
}
