/*
 * Keeps a word-of-the-day snapshot (date, word, urdu text and roman text) as four string entries
 * in the app's default shared preferences. Each field has its own save method, and each save
 * starts a separate edit and calls apply. apply updates the in-memory values at once and writes to
 * disk in the background. The getters return "" when a key is missing. isDateAvailable is the only
 * check that tells a never-saved date apart from one saved as "". clearSharedPreferences removes
 * all four keys in a single edit.
 */
package com.eltefen.vocaboneerapp.Helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefManager {

    private static final String KEY_DATE = "keyDate";
    private static final String KEY_WORD = "keyWord";
    private static final String KEY_URDU = "keyUrdu";
    private static final String KEY_ROMAN = "keyRoman";


    public static boolean isDateAvailable(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The null default lets this method detect a missing key. Any stored string, even an empty
        // one, makes it return true.
        String date = sharedPreferences.getString(KEY_DATE, null);
        if (date != null) {
            return true;
        }
        return false;
    }

    public static void saveDate(Context context, String day) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_DATE, day);
        editor.apply();
    }

    public static void saveWord(Context context, String word) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_WORD, word);
        editor.apply();
    }

    public static void saveUrdu(Context context, String urdu) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_URDU, urdu);
        editor.apply();
    }

    public static void saveRoman(Context context, String roman) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_ROMAN, roman);
        editor.apply();
    }


    public static String getKeyWord(Context context) {

        // A missing key yields "" rather than null, so callers can use the result without a null
        // check.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_WORD, "");

    }

    public static String getKeyUrdu(Context context) {

        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_URDU, "");

    }


    public static String getKeyRoman(Context context) {

        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_ROMAN, "");

    }


    public static String getKeyDate(Context context) {

        // Unlike isDateAvailable, this getter hides a missing date behind "", so check
        // availability first when that distinction matters.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_DATE, "");

    }


    public static void clearSharedPreferences(Context mContext) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // All four removals go into one editor, so a single apply clears the snapshot together.
        editor.remove(KEY_DATE);
        editor.remove(KEY_WORD);
        editor.remove(KEY_URDU);
        editor.remove(KEY_ROMAN);
        editor.apply();
    }


}
