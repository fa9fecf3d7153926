/*
 * Holds three string fields, id, title and type, which are set once in the constructor and read
 * only through getters.
 */
package com.eltefen.vocaboneerapp.Models;

public class VocabModel {
    String id;
    String title;
    String type;

    public VocabModel(String id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
