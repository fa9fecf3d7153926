package com.eltefen.vocaboneerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android would, from the manifest's launcher intent, and shows the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheWordOfTheDayFromTheBundledDictionary() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends MainActivity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(context.getDatabasePath("dictionary.db").exists());
        assertEquals("Home", activity.getFragmentManager().findFragmentById(R.id.container).getTag());
        String word = ((TextView) activity.findViewById(R.id.tvDailyWord)).getText().toString();
        Cursor cursor = MainActivity.ddb.getReadableDatabase().rawQuery("SELECT urdu FROM urdu WHERE word = ?", new String[]{word});
        assertTrue("word of the day '" + word + "' is in the dictionary", cursor.moveToFirst());
        assertEquals(cursor.getString(0).replace("\n", " \u060c"), ((TextView) activity.findViewById(R.id.tvDailyWMeaning)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlDailyWord).getVisibility());
        System.out.println("Word of the day: " + word + " — " + ((TextView) activity.findViewById(R.id.tvDailyWMeaning)).getText());
    }
}
