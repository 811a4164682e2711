/*
 * Lists the three kinds of custom-entry dialog and keeps one shared entries list, built once from
 * values() when the enum loads.
 */
package com.zenvalor.neverdid.ui.dialog;

import unnamed.EnumEntries;
import unnamed.Utils;

public enum AddCustomDialog$DialogType {
    QUESTION,
    TASK,
    BOTH;

    private static final EnumEntries entries = Utils.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
