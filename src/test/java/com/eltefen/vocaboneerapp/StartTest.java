/*
 * Starts the app from its launcher intent and checks the first screen. The dictionary database
 * file must exist and the Home fragment must fill the container. The word of the day must be a row
 * of the urdu table whose stored meaning matches the one shown.
 */
package com.eltefen.vocaboneerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the app starts from its launcher intent and shows the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheWordOfTheDayFromTheBundledDictionary() throws Exception {
        MainActivity activity = Launcher.start();

        assertTrue(activity.getDatabasePath("dictionary.db").exists());
        // The fragment tag marks which tab is showing; TabsTest checks the same tags for every
        // tab.
        assertEquals("Home", activity.getFragmentManager().findFragmentById(R.id.container).getTag());
        String word = ((TextView) activity.findViewById(R.id.tvDailyWord)).getText().toString();
        String meaning = ((TextView) activity.findViewById(R.id.tvDailyWMeaning)).getText().toString();
        Cursor cursor = MainActivity.ddb.getReadableDatabase().rawQuery("SELECT urdu FROM urdu WHERE word = ?", new String[]{word});
        assertTrue("word of the day '" + word + "' is in the dictionary", cursor.moveToFirst());
        // The displayed meaning is the stored text with each newline replaced by a space and
        // U+060C, so the expected value is rebuilt the same way.
        assertEquals(cursor.getString(0).replace("\n", " \u060c"), meaning);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlDailyWord).getVisibility());
        System.out.println("Word of the day: " + word + " — " + meaning);
    }
}
