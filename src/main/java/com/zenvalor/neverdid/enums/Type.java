package com.zenvalor.neverdid.enums;

/** The levels of the game; CUSTOM plays the player's own cards. */
public enum Type {
    EASY,
    MEDIUM,
    HARD,
    EXTREME,
    CUSTOM
}
