/*
 * Builds the favorites screen. It inflates the view binding, attaches a FavoriteAdapter backed by
 * a new list to the RecyclerView, then fills that list from a cursor from the shared database
 * object. The fragment and the adapter share one list object, so rows added here appear after
 * notifyDataSetChanged, and rows the adapter removes leave the same list.
 */
package com.eltefen.vocaboneerapp.Fragments;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltefen.vocaboneerapp.Adapters.FavoriteAdapter;
import com.eltefen.vocaboneerapp.Helpers.DBConstants;
import com.eltefen.vocaboneerapp.MainActivity;
import com.eltefen.vocaboneerapp.Models.FavoriteModel;
import com.eltefen.vocaboneerapp.databinding.FragmentFavoriteBinding;

import java.util.ArrayList;
import java.util.List;

public class FavoriteFragment extends Fragment {

    FragmentFavoriteBinding binding;
    List<FavoriteModel> favoriteModelList;
    FavoriteAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // A fresh list on each onCreateView means recreating the view reloads from the database
        // instead of adding duplicate rows.
        favoriteModelList = new ArrayList<>();
        adapter = new FavoriteAdapter(favoriteModelList);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerview.setAdapter(adapter);

        Cursor cursor = MainActivity.ddb.getFavoriteWords();

        // An empty cursor skips both the loop and the notify, leaving the list empty with no rows
        // shown.
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    // getColumnIndex returns -1 for a missing column, and getString then throws,
                    // so the cursor must include all four columns.
                    String id = cursor.getString(cursor.getColumnIndex(DBConstants.ID));
                    String word = cursor.getString(cursor.getColumnIndex(DBConstants.WORD));
                    String roman = cursor.getString(cursor.getColumnIndex(DBConstants.ROMAN));
                    String urdu = cursor.getString(cursor.getColumnIndex(DBConstants.URDU_FAVORITE));

                    // Line breaks become separators. A roman value "a\nb" becomes "a, b", and each
                    // break in the Urdu value becomes a space followed by the Arabic comma U+060C.
                    favoriteModelList.add(new FavoriteModel(id, word, roman.replace("\n", ", "), urdu.replace("\n", " \u060c")));
                } while (cursor.moveToNext());

            }
            adapter.notifyDataSetChanged();
        }
        // The cursor is closed whether or not it had rows, once its data has been copied into the
        // models.
        cursor.close();
        return view;
    }
}
