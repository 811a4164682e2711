/*
 * Holds one task card, both as a Room row and as the object Gson fills from the task asset; its
 * fields match the question card one for one. Field names double as column names and JSON keys, so
 * a rename changes both the stored table and the asset keys that are read. Room reaches the
 * private fields only through the getters and setters below.
 */
package com.zenvalor.neverdid.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A task card: one text per language, its level and how often it was shown; custom cards are the player's own. */
@Entity
public class Task {
    /**
     * SQLite hands out a new key on insert whenever this is still 0, so a task can be stored
     * without choosing its key first.
     */
    @PrimaryKey(autoGenerate = true)
    private long inMemoryId;
    /**
     * This is an ordinary column beside the key, and its values need not be unique across rows.
     */
    private long id;
    /**
     * The level is stored as a string, so it matches a Type only by the enum's name text, not by
     * the enum itself.
     */
    private String type;
    /**
     * Every language text starts from its initializer. Because Gson uses the no-argument
     * constructor, a language missing from an entry keeps that value rather than becoming null.
     */
    private String textRu = "";
    private String textEn = "";
    private String textPt = "";
    private String textEs = "";
    private String textFr = "";
    private String textDe = "";
    private String textTr = "";
    private String textUa = "";
    private String textPl = "";
    private String textCs = "";
    private String textDa = "";
    private String textFi = "";
    private String textEl = "";
    private String textNl = "";
    private String textNb = "";
    private String textRo = "";
    private String textHu = "";
    private String textSk = "";
    private String textSv = "";
    private String textIt = "";
    private boolean allowed18;
    /**
     * A new task starts at 0. A changed count stays only in memory until the row is written back
     * through the database.
     */
    private int counter;
    /**
     * The name isCustom serves as both the JSON key and the column. isCustom() and setCustom() are
     * the accessors that go with it.
     */
    private boolean isCustom;

    public long getInMemoryId() {
        return inMemoryId;
    }

    public void setInMemoryId(long inMemoryId) {
        this.inMemoryId = inMemoryId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTextRu() {
        return textRu;
    }

    public void setTextRu(String textRu) {
        this.textRu = textRu;
    }

    public String getTextEn() {
        return textEn;
    }

    public void setTextEn(String textEn) {
        this.textEn = textEn;
    }

    public String getTextPt() {
        return textPt;
    }

    public void setTextPt(String textPt) {
        this.textPt = textPt;
    }

    public String getTextEs() {
        return textEs;
    }

    public void setTextEs(String textEs) {
        this.textEs = textEs;
    }

    public String getTextFr() {
        return textFr;
    }

    public void setTextFr(String textFr) {
        this.textFr = textFr;
    }

    public String getTextDe() {
        return textDe;
    }

    public void setTextDe(String textDe) {
        this.textDe = textDe;
    }

    public String getTextTr() {
        return textTr;
    }

    public void setTextTr(String textTr) {
        this.textTr = textTr;
    }

    public String getTextUa() {
        return textUa;
    }

    public void setTextUa(String textUa) {
        this.textUa = textUa;
    }

    public String getTextPl() {
        return textPl;
    }

    public void setTextPl(String textPl) {
        this.textPl = textPl;
    }

    public String getTextCs() {
        return textCs;
    }

    public void setTextCs(String textCs) {
        this.textCs = textCs;
    }

    public String getTextDa() {
        return textDa;
    }

    public void setTextDa(String textDa) {
        this.textDa = textDa;
    }

    public String getTextFi() {
        return textFi;
    }

    public void setTextFi(String textFi) {
        this.textFi = textFi;
    }

    public String getTextEl() {
        return textEl;
    }

    public void setTextEl(String textEl) {
        this.textEl = textEl;
    }

    public String getTextNl() {
        return textNl;
    }

    public void setTextNl(String textNl) {
        this.textNl = textNl;
    }

    public String getTextNb() {
        return textNb;
    }

    public void setTextNb(String textNb) {
        this.textNb = textNb;
    }

    public String getTextRo() {
        return textRo;
    }

    public void setTextRo(String textRo) {
        this.textRo = textRo;
    }

    public String getTextHu() {
        return textHu;
    }

    public void setTextHu(String textHu) {
        this.textHu = textHu;
    }

    public String getTextSk() {
        return textSk;
    }

    public void setTextSk(String textSk) {
        this.textSk = textSk;
    }

    public String getTextSv() {
        return textSv;
    }

    public void setTextSv(String textSv) {
        this.textSv = textSv;
    }

    public String getTextIt() {
        return textIt;
    }

    public void setTextIt(String textIt) {
        this.textIt = textIt;
    }

    /**
     * This getter is named with get, while isCustom below uses is, so this entity mixes both
     * styles of boolean getter.
     */
    public boolean getAllowed18() {
        return allowed18;
    }

    public void setAllowed18(boolean allowed18) {
        this.allowed18 = allowed18;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }
}
