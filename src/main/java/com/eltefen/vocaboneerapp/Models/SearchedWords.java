/*
 * Immutable pair of an int id and a word string, read back through two getters.
 */
package com.eltefen.vocaboneerapp.Models;

public class SearchedWords {
    int id;
    String word;

    public SearchedWords(int id, String word) {
        this.id = id;
        this.word = word;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}
