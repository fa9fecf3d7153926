/*
 * Static UI helpers: speak text aloud, show a short toast, hide the soft keyboard and format
 * today's date. Speech goes through one shared engine that each call replaces.
 */
package com.eltefen.vocaboneerapp.Helpers;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GF {

    /**
     * Shared across calls; each textToSpeechTTS call shuts down the previous instance and stores a
     * new one here.
     */
    private static TextToSpeech textToSpeech;

    // speaks the text once the engine is ready
    public static void textToSpeechTTS(Context context, String text) {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        // The application context keeps the engine from holding onto the caller's activity, and
        // nothing is spoken unless initialisation reports SUCCESS.
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.US);
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
            }
        });
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getSystemDate() {
        // Builds a new formatter on each call, giving a two-digit day, a two-digit month and a
        // four-digit year joined by hyphens.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    }
}
