/*
 * Mutable holder for one dictionary entry's id, its word, and its roman and urdu meanings.
 * DictionaryDatabase.getMeanings fills it with strings whose line breaks are already joined: the
 * roman text with ", " and the urdu text with a space and the Arabic comma. Every field has a
 * public setter, so any holder can change an instance after construction.
 */
package com.eltefen.vocaboneerapp.Models;

public class ThesaurusModel {
    int id;
    String word;
    String roman;
    String urdu;

    public ThesaurusModel(int id, String word, String roman, String urdu) {
        this.id = id;
        this.word = word;
        this.roman = roman;
        this.urdu = urdu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getRoman() {
        return roman;
    }

    public void setRoman(String roman) {
        this.roman = roman;
    }

    public String getUrdu() {
        return urdu;
    }

    public void setUrdu(String urdu) {
        this.urdu = urdu;
    }
}
