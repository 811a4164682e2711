/*
 * Enumerates connection kinds, Wi-Fi through 2G, plus unknown and none; getEntries returns a list
 * built once from values().
 */
package com.zenvalor.neverdid.util.extentions;

import unnamed.EnumEntryList;
import unnamed.Utils;

public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO;

    private static final EnumEntryList ENTRIES = Utils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
