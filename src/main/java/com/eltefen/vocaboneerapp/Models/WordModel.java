/*
 * Holds a word with an int id and an int favorite value, all fixed at construction and read
 * through getters.
 */
package com.eltefen.vocaboneerapp.Models;

public class WordModel {
    int id;
    String word;
    int favorite;

    public WordModel(int id, String word, int favorite) {
        this.id = id;
        this.word = word;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public int getFavorite() {
        return favorite;
    }
}
