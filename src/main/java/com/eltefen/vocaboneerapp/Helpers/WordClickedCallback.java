/*
 * Lets a click on a word hand its WordModel to a listener.
 */
package com.eltefen.vocaboneerapp.Helpers;

import com.eltefen.vocaboneerapp.Models.WordModel;

public interface WordClickedCallback {
    void wordToCallBack(WordModel wordModel);
}
