/*
 * Lists three hash algorithm choices; getEntries returns one entry list built once from values()
 * at class load.
 */
package com.zenvalor.neverdid.util.extentions;

import unnamed.EnumEntryList;
import unnamed.Utils;

enum HashType {
    MD5, SHA1, SHA256;

    private static final EnumEntryList ENTRIES = Utils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
