/*
 * Runs the app's home screen: a word search with autocomplete and voice input, a meaning panel,
 * chips for recent searches and a word of the day. onCreateView builds the binding and the
 * adapter, then starts LoadWordsTask, which fills wordsList from MainActivity.ddb in the
 * background and copies it into wordListCopy when done; the adapter holds both lists.
 * onViewCreated runs after that, rebuilds the chips from stored searches and wires every listener.
 * The current word is kept in wordModel, set by the adapter callback or by a chip tap, and read by
 * the favorite button and loadFavIcon.
 */
package com.eltefen.vocaboneerapp.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltefen.vocaboneerapp.Adapters.AutoCompleteAdapter;
import com.eltefen.vocaboneerapp.Helpers.DBConstants;
import com.eltefen.vocaboneerapp.Helpers.GF;
import com.eltefen.vocaboneerapp.Helpers.SharedPrefManager;
import com.eltefen.vocaboneerapp.Helpers.WordClickedCallback;
import com.eltefen.vocaboneerapp.MainActivity;
import com.eltefen.vocaboneerapp.Models.FavoriteModel;
import com.eltefen.vocaboneerapp.Models.SearchedWords;
import com.eltefen.vocaboneerapp.Models.ThesaurusModel;
import com.eltefen.vocaboneerapp.Models.WordModel;
import com.eltefen.vocaboneerapp.R;
import com.eltefen.vocaboneerapp.databinding.FragmentHomeBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends Fragment {
    /**
     * Created in onCreateView and set to null in onDestroyView, so every listener that touches it
     * depends on the view being alive.
     */
    FragmentHomeBinding binding;
    ThesaurusModel thesaurusModel;
    /**
     * Filled row by row by LoadWordsTask; the same instance is handed to the adapter, so it must
     * not be replaced after onCreateView.
     */
    List<WordModel> wordsList;
    List<FavoriteModel> dailyWord;
    /**
     * The word whose meaning is shown; its favorite flag drives the heart icon.
     */
    WordModel wordModel;
    AutoCompleteAdapter adapter;

    // request code for the speech input prompt
    static final int REQ_CODE_SPEECH_INPUT = 222;

    /**
     * Ids of the words that already have a chip, used to skip adding a second chip or saving the
     * same search twice.
     */
    List<Integer> searchedIds = new ArrayList<>();
    List<SearchedWords> searchedWordsList;
    List<WordModel> wordListCopy;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GF.textToSpeechTTS(getContext(), "");
        // A field initializer runs once per fragment instance, but a new view starts with an empty
        // chip group, so the ids are cleared and rebuilt from the stored searches together with
        // the chips.
        searchedIds.clear();
        searchedWordsList = MainActivity.ddb.searchedWords();
        for (int i = 0; i < searchedWordsList.size(); i++) {
            searchedIds.add(searchedWordsList.get(i).getId());
            // Each chip's view id is the word id, which lets the chip listener look the word up
            // straight from the checked id.
            binding.chipGroup.addView(searchChip(searchedWordsList.get(i).getId(), searchedWordsList.get(i).getWord()));
        }

        dailyWord();

        binding.imgViewRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshDailyWord();
            }
        });
        binding.imgViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlDailyWord.setVisibility(View.GONE);
            }
        });

        binding.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A flag of 1 means the word is already a favorite; otherwise it is saved and
                // reloaded, so a second tap sees the new flag and shows the toast.
                if (wordModel.getFavorite() == 1) {
                    Toast.makeText(v.getContext(), "Already in Favorite List", Toast.LENGTH_SHORT).show();
                } else {
                    binding.ivFav.setImageResource(R.drawable.ic_fav);
                    MainActivity.ddb.saveFavorite(wordModel.getId());
                    wordModel = MainActivity.ddb.getWord(wordModel.getId());
                }
            }
        });

        // clearCheck leaves nothing checked, so the same chip can be tapped again; any callback
        // that clearing fires finds no checked ids and does nothing.
        binding.chipGroup.setOnCheckedStateChangeListener((group, checkedIds) -> {
            for (int id : group.getCheckedChipIds()) {
                Chip chip = group.findViewById(id);
                binding.chipGroup.clearCheck();

                initObjects(chip.getId());
                wordModel = MainActivity.ddb.getWord(chip.getId());
                loadFavIcon();
                binding.chipGroup.setVisibility(View.GONE);
                binding.rlDailyWord.setVisibility(View.GONE);
            }
        });
        // Hides the meaning panel and brings back the chips and the daily word card.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llMeaning.setVisibility(View.GONE);
                binding.chipGroup.setVisibility(View.VISIBLE);
                binding.rlDailyWord.setVisibility(View.VISIBLE);
            }
        });

        binding.ivMic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dexter checks RECORD_AUDIO and starts the recognizer only once it is granted; on
                // a rationale request it simply asks again.
                Dexter.withContext(getContext())
                        .withPermission(Manifest.permission.RECORD_AUDIO)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                promptSpeechInput();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                                GF.showToast(getActivity(), "Permission is required to record voice");
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();
            }
        });

        binding.edtAutocomplete.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The filter gets the trimmed text, but visibility uses the untrimmed length, so
                // text made only of spaces still shows the list.
                adapter.filter(s.toString().trim());

                if (s.length() == 0) {
                    binding.rvWords.setVisibility(View.GONE);
                } else {
                    binding.rvWords.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvEngMeaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the shown English meaning aloud.
                GF.textToSpeechTTS(getContext(), binding.tvEngMeaning.getText().toString());

            }
        });

    }

    // a recent search's chip: checkable, so that tapping it opens the word's meaning
    private Chip searchChip(int wordId, String word) {
        Chip chip = new Chip(getContext());
        chip.setText(word);
        chip.setId(wordId);
        ChipDrawable drawable = ChipDrawable.createFromAttributes(getContext(), null, 0, com.google.android.material.R.style.Widget_Material3_Chip_Filter);
        chip.setChipDrawable(drawable);
        return chip;
    }

    /**
     * A flag of 1 shows the filled heart; any other value shows the outlined one.
     */
    private void loadFavIcon() {
        if (wordModel.getFavorite() == 1) {
            binding.ivFav.setImageResource(R.drawable.ic_fav);
        } else {
            binding.ivFav.setImageResource(R.drawable.ic_baseline_favorite_border_24);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        wordsList = new ArrayList<>();
        wordListCopy = new ArrayList<>();

        // Reloads the word by id so the favorite flag comes from the database. setText also fires
        // the text watcher, which shows the list; initObjects runs after it and hides the list
        // again. initObjects also sets thesaurusModel, which saveSearch reads, so it has to run
        // first.
        WordClickedCallback callback = wordModel -> {
            this.wordModel = MainActivity.ddb.getWord(wordModel.getId());
            loadFavIcon();
            binding.edtAutocomplete.setText(wordModel.getWord());
            initObjects(wordModel.getId());
            if (!searchedIds.contains(wordModel.getId())) {
                searchedIds.add(wordModel.getId());
                binding.chipGroup.addView(searchChip(wordModel.getId(), wordModel.getWord()));
                MainActivity.ddb.saveSearch(wordModel.getId(), wordModel.getWord(), thesaurusModel.getRoman(), thesaurusModel.getUrdu(), wordModel.getFavorite());
            }

            GF.hideKeyboard(getActivity(), binding.edtAutocomplete);

        };
        // Both lists are still empty here; the adapter sees the words once LoadWordsTask has
        // filled them.
        adapter = new AutoCompleteAdapter(wordsList, wordListCopy, callback, getContext());
        binding.rvWords.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.rvWords.setAdapter(adapter);

        new LoadWordsTask().execute();
        return root;
    }

    /**
     * Switches from the search list and chips to the meaning panel and fills it from the meanings
     * row for the given word id.
     */
    private void initObjects(int wordId) {
        binding.chipGroup.setVisibility(View.GONE);
        binding.rlDailyWord.setVisibility(View.GONE);
        binding.llMeaning.setVisibility(View.VISIBLE);
        binding.rvWords.setVisibility(View.GONE);
        thesaurusModel = MainActivity.ddb.getMeanings(wordId);
        binding.tvEngMeaning.setText(thesaurusModel.getWord());
        binding.tvUrduMeaning.setText(thesaurusModel.getUrdu());
        binding.tvRoman.setText(thesaurusModel.getRoman());
    }

    /**
     * Shows the cached daily word if it was saved under today's system date; otherwise it clears
     * the saved data and picks one again. For example, a word stored with yesterday's date is
     * dropped and a new one is saved with today's date. The cached text was saved after its
     * newlines were already replaced, so the replace calls here leave it unchanged. The roman line
     * is hidden when it equals the word itself.
     */
    private void dailyWord() {
        dailyWord = MainActivity.ddb.dailyWord();
        if (SharedPrefManager.isDateAvailable(getContext())) {
            if (SharedPrefManager.getKeyDate(getContext()).equals(GF.getSystemDate())) {
                binding.tvDailyWord.setText(SharedPrefManager.getKeyWord(getContext()));
                binding.tvDailyWMeaning.setText(SharedPrefManager.getKeyUrdu(getContext()).replace("\n", " \u060c"));
                String romanUrdu = SharedPrefManager.getKeyRoman(getContext()).replace("\n", " \u060c");
                if (SharedPrefManager.getKeyWord(getContext()).equals(SharedPrefManager.getKeyRoman(getContext()))) {
                    binding.tvDWRoman.setVisibility(View.GONE);
                } else {
                    binding.tvDWRoman.setVisibility(View.VISIBLE);
                    binding.tvDWRoman.setText(romanUrdu);
                }
            } else {
                SharedPrefManager.clearSharedPreferences(getContext());
                getSetDailyWord();
            }
        } else {
            getSetDailyWord();
        }
    }

    /**
     * Every row overwrites the views and the saved keys, so the last row is the one that stays.
     * With an empty list nothing is saved, and the next dailyWord call finds no date and queries
     * again.
     */
    private void getSetDailyWord() {
        dailyWord = MainActivity.ddb.dailyWord();
        for (int i = 0; i < dailyWord.size(); i++) {
            binding.tvDailyWord.setText(dailyWord.get(i).getWord());
            binding.tvDailyWMeaning.setText(dailyWord.get(i).getUrdu().replace("\n", " \u060c"));
            if (dailyWord.get(i).getWord().equals(dailyWord.get(i).getRoman())) {
                binding.tvDWRoman.setVisibility(View.GONE);
            } else {
                binding.tvDWRoman.setVisibility(View.VISIBLE);
                binding.tvDWRoman.setText(dailyWord.get(i).getRoman().replace("\n", " \u060c"));
            }

            // Saving today's date is what lets dailyWord reuse this word for the rest of the day.
            SharedPrefManager.saveDate(getContext(), GF.getSystemDate());
            SharedPrefManager.saveWord(getContext(), dailyWord.get(i).getWord());
            SharedPrefManager.saveUrdu(getContext(), dailyWord.get(i).getUrdu().replace("\n", " \u060c"));
            SharedPrefManager.saveRoman(getContext(), dailyWord.get(i).getRoman().replace("\n", " \u060c"));
        }
    }

    /**
     * Clearing the saved values first makes getSetDailyWord query and store a word again, even on
     * the same day.
     */
    private void refreshDailyWord() {
        SharedPrefManager.clearSharedPreferences(getContext());
        getSetDailyWord();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }

    /**
     * Asks the system recognizer for free-form speech in the device's default language.
     * ActivityNotFoundException, thrown when no recognizer is installed, is turned into a toast.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speak));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getActivity(),
                            getString(R.string.speech_not_supported),
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == Activity.RESULT_OK && null != intent) {

                    ArrayList<String> result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The first entry is the recognizer's top match. Putting it in the search box
                    // fires the text watcher, which filters the word list.
                    binding.edtAutocomplete.setText(result.get(0));
                    binding.rvWords.setVisibility(View.VISIBLE);
                    binding.relSearch.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Loads every word row into wordsList off the UI thread; the ten progress updates are only
     * logged.
     */
    class LoadWordsTask extends AsyncTask<Void, Integer, String> {
        String TAG = this.getClass().getSimpleName();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG + " PreExceute", "On pre Exceute......");
        }

        @Override
        protected String doInBackground(Void... voids) {
            Log.d(TAG + " DoINBackGround", "On doInBackground...");


            Cursor res = MainActivity.ddb.getWords();
            // An empty cursor skips the loop, and the cursor is closed in both cases.
            if (res.getCount() != 0) {
                if (res.moveToFirst()) {
                    do {
                        String word = res.getString(res.getColumnIndex(DBConstants.WORD));
                        int id = res.getInt(res.getColumnIndex(DBConstants.ID));
                        int favValue = res.getInt(res.getColumnIndex(DBConstants.FAV));
                        wordsList.add(new WordModel(id, word, favValue));
                    } while (res.moveToNext());
                }
            }
            res.close();
            for (int x = 0; x < 10; x++) {
                publishProgress(x);
            }
            return "You are at PostExecute";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.d(TAG + " onProgressUpdate", "You are in progress update ... " + values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread once the words are loaded
            wordListCopy.addAll(wordsList);
            // The result string is only logged.
            Log.d(TAG + " onPostExecute", "" + s);
        }
    }
}
