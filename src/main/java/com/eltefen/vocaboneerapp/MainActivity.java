/*
 * Hosts the main screen: it hides the action bar, inflates the binding layout and creates the
 * shared DictionaryDatabase. It then shows one fragment at a time in the container, starting with
 * Home. Each bottom-navigation tap builds a fresh fragment and passes it to showFragment.
 */
package com.eltefen.vocaboneerapp;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.vocaboneerapp.Fragments.FavoriteFragment;
import com.eltefen.vocaboneerapp.Fragments.HomeFragment;
import com.eltefen.vocaboneerapp.Fragments.SettingsFragment;
import com.eltefen.vocaboneerapp.Fragments.VocabularyFragment;
import com.eltefen.vocaboneerapp.Helpers.DictionaryDatabase;
import com.eltefen.vocaboneerapp.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    /**
     * Static, so other classes can reach the database through MainActivity; every onCreate
     * replaces it with a new instance.
     */
    public static DictionaryDatabase ddb;
    Fragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ddb = new DictionaryDatabase(MainActivity.this);

        // Runs on every onCreate, so a recreated activity also starts on Home.
        showFragment(new HomeFragment(), "Home");

        // Ids matched by no case leave the screen unchanged, yet returning true still marks the
        // item selected.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.home:
                    fragment = new HomeFragment();
                    showFragment(fragment, "Home");
                    break;
                case R.id.favorites:
                    fragment = new FavoriteFragment();
                    showFragment(fragment, "Favorite");
                    break;
                case R.id.vocabulary:
                    fragment = new VocabularyFragment();
                    showFragment(fragment, "Vocabulary");
                    break;
                case R.id.settings:
                    fragment = new SettingsFragment();
                    showFragment(fragment, "Settings");
                    break;
            }
            return true;
        });
    }

    public void showFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.animator.zoom_in, R.animator.zoom_out);
        // replace swaps out whatever the container held, and with no back-stack entry, Back does
        // not return to the previous tab.
        transaction.replace(R.id.container, fragment, tag).commit();
    }


}
