/* Stand-in for the Mobile Ads formats that the app preloads. */
package com.google.android.gms.ads;

public enum AdFormat { INTERSTITIAL, REWARDED, APP_OPEN_AD }
