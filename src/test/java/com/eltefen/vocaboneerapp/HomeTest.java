/*
 * Drives MainActivity's Home tab under Robolectric on the bundled dictionary. Each test starts the
 * app through Launcher, then types into the search box or taps suggestions, chips, the heart, the
 * close button or the mic. Each step drains the main looper before asserting, and the test then
 * checks visibility, texts, toasts, shared preferences or rows of the urdu table. The helpers
 * share the activity field, which each test sets first.
 */
package com.eltefen.vocaboneerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.vocaboneerapp.Helpers.GF;
import com.google.android.material.chip.ChipGroup;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 2 to 9: the Home tab, from MainActivity, on the bundled dictionary. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set at the start of every test by Launcher.start; every helper reads views from it, so no
     * helper may run before that.
     */
    private MainActivity activity;

    /**
     * Generic, so the caller's variable type picks the cast; a mismatched target type throws
     * ClassCastException at the assignment.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void type(String text) {
        ((EditText) view(R.id.edtAutocomplete)).setText(text);
        // Runs pending main-thread work so the effects of the text change are in place before the
        // next step reads views.
        Launcher.idle();
    }

    private List<String> suggestions() {
        RecyclerView words = view(R.id.rvWords);
        // A RecyclerView creates row views only after measure and layout, so without this the loop
        // below would see no children and return an empty list.
        Launcher.layout(words);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < words.getChildCount(); i++) {
            // Each row's text is read through android.R.id.text1, so the suggestion rows must use
            // a layout with that id.
            shown.add(((TextView) words.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return shown;
    }

    private void open(String word) {
        // Only the first row is clicked afterwards, which opens the typed word because an exact
        // match is listed first.
        type(word);
        ((RecyclerView) view(R.id.rvWords)).getChildAt(0).performClick();
        Launcher.idle();
    }

    private List<String> chips() {
        ChipGroup group = view(R.id.chipGroup);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private int favorite(String word) {
        // Reads the stored flag straight from the table, bypassing the UI; moveToFirst's result is
        // not checked, so the word must exist in the table.
        Cursor cursor = MainActivity.ddb.getReadableDatabase().rawQuery("SELECT favorite FROM urdu WHERE word = ?", new String[]{word});
        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    @Test
    public void typingListsTheWordsThatContainTheTextExactMatchFirstAndAnEmptyBoxHidesThem() throws Exception {
        activity = Launcher.start();
        type("book");
        assertEquals(View.VISIBLE, view(R.id.rvWords).getVisibility());
        // book comes first as the exact match; bookshelf and notebook follow because each contains
        // the typed text.
        assertEquals(Arrays.asList("book", "bookshelf", "notebook"), suggestions());

        // Upper-case BOOKS still matches bookshelf, so matching ignores case; book and notebook
        // drop out because neither contains books.
        type("BOOKS");
        assertEquals(Arrays.asList("bookshelf"), suggestions());

        type("");
        assertEquals(View.GONE, view(R.id.rvWords).getVisibility());
    }

    @Test
    public void tappingASuggestionShowsItsMeaningsSavesTheSearchAddsAChipAndHidesTheKeyboard() throws Exception {
        activity = Launcher.start();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so the later check proves that tapping a suggestion hid it.
        keyboard.showSoftInput(view(R.id.edtAutocomplete), 0);
        open("book");

        assertEquals(View.VISIBLE, view(R.id.llMeaning).getVisibility());
        assertEquals("book", text(R.id.tvEngMeaning));
        assertEquals("کتاب", text(R.id.tvUrduMeaning));
        assertEquals("kitaab", text(R.id.tvRoman));
        assertEquals(View.GONE, view(R.id.rvWords).getVisibility());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // The word just opened comes back at index 0 of searchedWords, so the search was stored.
        assertEquals("book", MainActivity.ddb.searchedWords().get(0).getWord());
        // The new chip is appended after the five loaded at start, giving six.
        assertEquals(Arrays.asList("sun", "moon", "house", "friend", "water", "book"), chips());
    }

    @Test
    public void aWordAlreadyAmongTheChipsIsShownWithoutAnotherChipOrSearch() throws Exception {
        activity = Launcher.start();
        open("house");
        // The expected Urdu text follows the same rule StartTest checks: stored lines joined by a
        // space and U+060C.
        assertEquals("گھر \u060cمکان", text(R.id.tvUrduMeaning));
        assertEquals("ghar, makaan", text(R.id.tvRoman));
        // The chips stay at five and searchedWords still starts with sun, so opening house stored
        // nothing new.
        assertEquals(Arrays.asList("sun", "moon", "house", "friend", "water"), chips());
        assertEquals("sun", MainActivity.ddb.searchedWords().get(0).getWord());
    }

    @Test
    public void recentSearchesAreTheLastFiveNewestFirstAndTappingOneShowsItsMeaning() throws Exception {
        activity = Launcher.start();
        // The five chips load in this order, so index 1 below is moon.
        assertEquals(Arrays.asList("sun", "moon", "house", "friend", "water"), chips());

        ChipGroup group = view(R.id.chipGroup);
        group.getChildAt(1).performClick();
        Launcher.idle();
        assertEquals("moon", text(R.id.tvEngMeaning));
        assertEquals("چاند", text(R.id.tvUrduMeaning));
        // Showing a meaning hides both the chips and the word-of-the-day card; the closing test
        // checks that they come back.
        assertEquals(View.GONE, group.getVisibility());
        assertEquals(View.GONE, view(R.id.rlDailyWord).getVisibility());
    }

    @Test
    public void theWordOfTheDayIsKeptForTheDayRefreshedOnDemandAndClosed() throws Exception {
        // Seeding today's date makes the app keep the stored word instead of choosing one; commit
        // writes synchronously, so the values exist before the activity reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("keyDate", GF.getSystemDate()).putString("keyWord", "moon")
                .putString("keyUrdu", "چاند").putString("keyRoman", "chaand").commit();
        activity = Launcher.start();
        assertEquals("moon", text(R.id.tvDailyWord));
        assertEquals("chaand", text(R.id.tvDWRoman));

        // Only the word is overwritten, so a refresh that merely re-read preferences would show
        // not a word; the checks below prove a new word was chosen and saved.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("keyWord", "not a word").commit();
        view(R.id.imgViewRefresh).performClick();
        String word = text(R.id.tvDailyWord);
        assertNotEquals("not a word", word);
        assertEquals(word, PreferenceManager.getDefaultSharedPreferences(activity).getString("keyWord", ""));

        view(R.id.imgViewClose).performClick();
        assertEquals(View.GONE, view(R.id.rlDailyWord).getVisibility());
    }

    @Test
    public void aWordOfTheDayFromAnotherDayIsReplacedByANewOne() throws Exception {
        // A past date marks the stored word as stale, so starting the app must replace it and
        // store today's date.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("keyDate", "01-01-2000").putString("keyWord", "not a word").commit();
        activity = Launcher.start();
        assertNotEquals("not a word", text(R.id.tvDailyWord));
        assertEquals(GF.getSystemDate(), PreferenceManager.getDefaultSharedPreferences(activity).getString("keyDate", ""));
    }

    @Test
    public void theHeartMakesTheShownWordAFavoriteOnce() throws Exception {
        activity = Launcher.start();
        open("book");
        ImageView heart = view(R.id.ivFav);
        // getCreatedFromResId tells which drawable resource the ImageView was given, since a
        // Drawable does not expose its resource id.
        assertEquals(R.drawable.ic_baseline_favorite_border_24, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        assertEquals(1, favorite("book"));
        assertEquals(R.drawable.ic_fav, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals("Added into favorites", ShadowToast.getTextOfLatestToast());

        // A second tap leaves the flag at 1 and only shows the already-favorite toast, so the
        // heart does not toggle.
        heart.performClick();
        assertEquals(1, favorite("book"));
        assertEquals("Already in Favorite List", ShadowToast.getTextOfLatestToast());

        // Reopening the word sets the icon again, and it is still filled, so the flag persisted
        // beyond the view.
        open("book");
        assertEquals(R.drawable.ic_fav, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aWordAlreadyAFavoriteSaysSo() throws Exception {
        activity = Launcher.start();
        // water is already a favorite in the bundled data, so its heart is filled as soon as it
        // opens.
        open("water");
        assertEquals(R.drawable.ic_fav, shadowOf(((ImageView) view(R.id.ivFav)).getDrawable()).getCreatedFromResId());

        view(R.id.ivFav).performClick();
        assertEquals("Already in Favorite List", ShadowToast.getTextOfLatestToast());
        assertEquals(1, favorite("water"));
    }

    @Test
    public void closingTheMeaningBringsBackTheChipsAndTheWordOfTheDay() throws Exception {
        activity = Launcher.start();
        open("sun");
        // Closing reverses what opening a meaning hid.
        view(R.id.ivClose).performClick();
        assertEquals(View.GONE, view(R.id.llMeaning).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.chipGroup).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.rlDailyWord).getVisibility());
    }

    @Test
    public void tappingTheEnglishWordSpeaksIt() throws Exception {
        activity = Launcher.start();
        open("flower");
        view(R.id.tvEngMeaning).performClick();
        // Launcher.spoken completes the text-to-speech engine's start-up itself and returns the
        // last text it spoke.
        assertEquals("flower", Launcher.spoken());
    }

    /**
     * Tapping the mic makes Dexter start DexterActivity; Robolectric only records that start, so
     * the test builds the activity from the recorded intent.
     */
    private DexterActivity tapMic() {
        view(R.id.ivMic).performClick();
        Launcher.idle();
        Intent dexter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        DexterActivity permission = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        Launcher.idle();
        return permission;
    }

    /**
     * Plays the user's reply to the permission dialog: the request must be for RECORD_AUDIO alone,
     * a grant is also recorded on the application so later permission checks agree, and the result
     * is passed back to DexterActivity.
     */
    private void answer(DexterActivity permission, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        Launcher.idle();
    }

    @Test
    public void voiceSearchAsksForTheMicrophoneAndFillsTheSearchBoxWithWhatWasSaid() throws Exception {
        activity = Launcher.start();
        answer(tapMic(), PackageManager.PERMISSION_GRANTED);

        // After a grant the app starts speech recognition; receiveResult returns a recognition
        // result holding moon, as if it had been spoken.
        Intent speech = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> said = new ArrayList<>(Arrays.asList("moon"));
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, said));
        Launcher.idle();
        assertEquals("moon", text(R.id.edtAutocomplete));
        // The recognized text lands in the search box and brings up the same suggestion list as
        // typing.
        assertEquals(View.VISIBLE, view(R.id.rvWords).getVisibility());
        assertEquals(Arrays.asList("moon"), suggestions());
    }

    @Test
    public void voiceSearchWithoutTheMicrophoneSaysThePermissionIsRequired() throws Exception {
        activity = Launcher.start();
        answer(tapMic(), PackageManager.PERMISSION_DENIED);

        assertEquals("Permission is required to record voice", ShadowToast.getTextOfLatestToast());
        // Reads every remaining recorded start until none is left, checking that none of them is a
        // speech recognition request.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.getAction());
        }
    }
}
