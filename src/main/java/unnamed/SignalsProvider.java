/*
 * Supplies signals for SignalsApi: the constructor loads a JSON config from the context and
 * Defaults, and getSignals wraps either an empty default or a new SignalsTask, depending on a
 * flag.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class SignalsProvider implements SignalsApi {

	public final JSONObject config;

	public SignalsProvider(Context ctx) {
		config = JsonLoader.load(ctx, Defaults.values());
	}

	@Override
	public final int getVersion() {
		return 46;
	}

	@Override
	public final ListenableResult getSignals() {
		Flag flag = Flags.SIGNALS_ENABLED;
		if (!(Boolean) AdsSdk.instance.flagStore.get(flag)) {
			return com.google.android.gms.internal.ads.g.b(SignalsDefaults.EMPTY);
		}
		return com.google.android.gms.internal.ads.g.b(new SignalsTask(this, (byte) 2));
	}
}
