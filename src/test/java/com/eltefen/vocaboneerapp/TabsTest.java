/*
 * Switches tabs through the bottom navigation and checks what each one shows. Every check first
 * selects a tab and drains the main looper, then lays out the RecyclerView so its rows exist as
 * views. It reads the Favorites list and its expand and remove actions, and the two vocabulary
 * categories, which open the Vocablary activity through a recorded intent. It also reads the
 * Settings share and rate actions.
 */
package com.eltefen.vocaboneerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 8 and 10 to 14: the tabs, Favorites, Vocabulary and Settings, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private MainActivity activity;

    /**
     * Selecting the item fires the navigation listener; idling then lets the fragment swap finish
     * before the container is read.
     */
    private void tab(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        Launcher.idle();
    }

    private RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        Launcher.layout(list);
        return list;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theBottomNavigationSwapsInEachTab() throws Exception {
        activity = Launcher.start();
        // items and tags are parallel arrays: each selection must leave the fragment with the tag
        // at the same index, ending back on Home.
        int[] items = {R.id.favorites, R.id.vocabulary, R.id.settings, R.id.home};
        String[] tags = {"Favorite", "Vocabulary", "Settings", "Home"};
        for (int i = 0; i < items.length; i++) {
            tab(items[i]);
            assertEquals(tags[i], activity.getFragmentManager().findFragmentById(R.id.container).getTag());
        }
    }

    @Test
    public void favoritesListsEveryFavoriteExpandsOnTapAndTheHeartRemovesIt() throws Exception {
        activity = Launcher.start();
        tab(R.id.favorites);
        RecyclerView favorites = list(activity.findViewById(R.id.container), R.id.recyclerview);
        // The bundled data holds two favorites, water then love, read row by row after layout.
        assertEquals(Arrays.asList("water", "love"), texts(favorites, R.id.tvVocabTitle));
        assertEquals(Arrays.asList("پانی", "محبت \u060cپیار"), texts(favorites, R.id.tvUrduMeaning));
        assertEquals(Arrays.asList("paani", "mohabbat, pyaar"), texts(favorites, R.id.tvRoman));

        // Each tap toggles the row; laying out again lets the changed row update before its
        // sub_item is checked.
        favorites.getChildAt(1).performClick();
        Launcher.layout(favorites);
        assertEquals(View.VISIBLE, favorites.getChildAt(1).findViewById(R.id.sub_item).getVisibility());
        favorites.getChildAt(1).performClick();
        Launcher.layout(favorites);
        assertEquals(View.GONE, favorites.getChildAt(1).findViewById(R.id.sub_item).getVisibility());

        // The heart on water removes its row from the adapter and clears its flag in the table.
        favorites.getChildAt(0).findViewById(R.id.ivFav).performClick();
        assertEquals(1, favorites.getAdapter().getItemCount());
        Cursor water = MainActivity.ddb.getReadableDatabase().rawQuery("SELECT favorite FROM urdu WHERE word = 'water'", null);
        water.moveToFirst();
        assertEquals(0, water.getInt(0));
    }

    @Test
    public void favoritesIsEmptyWhenNoWordIsAFavorite() throws Exception {
        activity = Launcher.start();
        // Clearing every flag before opening the tab shows that the list is read from the database
        // when the tab opens.
        MainActivity.ddb.getWritableDatabase().execSQL("UPDATE urdu SET favorite = 0");
        tab(R.id.favorites);
        assertEquals(0, list(activity.findViewById(R.id.container), R.id.recyclerview).getAdapter().getItemCount());
    }

    /**
     * Used by both category tests: starts the app, checks the two categories and their images,
     * taps one and builds Vocablary from the recorded intent, since Robolectric does not launch
     * it.
     */
    private Vocablary openVocabulary(int position, String title) throws Exception {
        activity = Launcher.start();
        tab(R.id.vocabulary);
        RecyclerView categories = list(activity.findViewById(R.id.container), R.id.rvVocab);
        assertEquals(Arrays.asList("Daily Sentences", "Idioms"), texts(categories, R.id.tvVocabTitle));
        ImageView image = categories.getChildAt(position).findViewById(R.id.ivVocab);
        // Position 0 must show image1 and any other position image4, so only positions 0 and 1 are
        // meaningful here.
        assertEquals(position == 0 ? R.drawable.image1 : R.drawable.image4, shadowOf(image.getDrawable()).getCreatedFromResId());

        categories.getChildAt(position).performClick();
        Intent started = nextStarted();
        assertEquals(Vocablary.class.getName(), started.getComponent().getClassName());
        Vocablary vocablary = Robolectric.buildActivity(Vocablary.class, started).setup().get();
        assertEquals(title, ((TextView) vocablary.findViewById(R.id.tvTitle)).getText().toString());
        return vocablary;
    }

    @Test
    public void theDailySentencesListShowsEachSentenceWithItsUrduAndRomanAndSpeaksIt() throws Exception {
        Vocablary vocablary = openVocabulary(0, "Daily Sentences");
        // Vocablary's list is searched from its window's decor view, which holds the activity's
        // whole layout.
        RecyclerView entries = list(vocablary.getWindow().getDecorView(), R.id.rViewVocabActivity);
        assertEquals(3, entries.getChildCount());
        View first = entries.getChildAt(0);
        assertEquals("How are you?", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("آپ کیسے ہیں؟", ((TextView) first.findViewById(R.id.tvUrMeaning)).getText().toString());
        assertEquals("Aap kaise hain?", ((TextView) first.findViewById(R.id.tvRoman)).getText().toString());

        first.performClick();
        assertEquals("How are you?", Launcher.spoken());
    }

    @Test
    public void theIdiomsListReadsPhraseUrduAndSentence() throws Exception {
        Vocablary vocablary = openVocabulary(1, "Idioms");
        RecyclerView entries = list(vocablary.getWindow().getDecorView(), R.id.rViewVocabActivity);
        // For idioms the tvRoman view carries an example sentence, as the check on row 0 shows.
        assertEquals(Arrays.asList("Break the ice", "Once in a blue moon", "A piece of cake"), texts(entries, R.id.tvTitle));
        assertEquals("جھجک ختم کرنا", ((TextView) entries.getChildAt(0).findViewById(R.id.tvUrMeaning)).getText().toString());
        assertEquals("He told a joke to break the ice.", ((TextView) entries.getChildAt(0).findViewById(R.id.tvRoman)).getText().toString());
    }

    @Test
    public void shareSendsTheStoreLinkAsPlainText() throws Exception {
        activity = Launcher.start();
        tab(R.id.settings);
        activity.findViewById(R.id.llShareWithOthers).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Hey check out my app at: https://play.google.com/store/apps/details?id=com.eltefen.vocaboneerapp",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateUsAsksPlaysReviewServiceForTheReviewFlow() throws Exception {
        activity = Launcher.start();
        tab(R.id.settings);
        activity.findViewById(R.id.llRateUs).performClick();
        // Play Core binds to Play's review service from a thread of its own
        List<Intent> requests = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        // Polls up to 100 times at 100 ms, about ten seconds, because the bind is recorded from
        // another thread; if nothing arrives, get(0) below throws.
        for (int i = 0; i < 100 && requests.isEmpty(); i++) {
            Thread.sleep(100);
            requests = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        }
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", requests.get(0).getAction());
        assertEquals("com.android.vending", requests.get(0).getPackage());
        Launcher.idle();
        // no Play Store answers here, so no review flow is launched
        assertNull(nextStarted());
    }
}
