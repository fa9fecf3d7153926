/*
 * Holds one dictionary row's id, word, roman text and urdu text, filled by
 * DictionaryDatabase.dailyWord with the id kept as a string. It also carries an expanded flag that
 * starts false and changes only through setExpanded. Note that the constructor takes roman before
 * urdu.
 */
package com.eltefen.vocaboneerapp.Models;

public class FavoriteModel {
    String id;
    String word;
    String urdu;
    String roman;
    private boolean expanded;

    public FavoriteModel(String id, String word, String roman, String urdu) {
        this.id = id;
        this.word = word;
        this.urdu = urdu;
        this.roman = roman;
    }

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getUrdu() {
        return urdu;
    }

    public String getRoman() {
        return roman;
    }
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
    public boolean isExpanded() {
        return expanded;
    }
}
