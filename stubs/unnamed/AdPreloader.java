/* Stand-in for a Mobile Ads preloader of one format; with no ad service it preloads nothing. */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

public final class AdPreloader {
    public final AdFormat format;

    public AdPreloader(Context context, AdFormat format) {
        this.format = format;
    }
}
