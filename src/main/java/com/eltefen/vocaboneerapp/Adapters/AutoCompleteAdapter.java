/*
 * Shows a filterable list of words as single-line dropdown rows and hands a tapped word to a
 * callback. It keeps two lists: wordModelList is what the rows display, and wordModelListCopy is
 * the full source that filter scans. filter rebuilds the displayed list in place from the copy and
 * then redraws every row, so the two lists must be different objects.
 */
package com.eltefen.vocaboneerapp.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.vocaboneerapp.Helpers.WordClickedCallback;
import com.eltefen.vocaboneerapp.Models.WordModel;

import java.util.List;

public class AutoCompleteAdapter extends RecyclerView.Adapter<AutoCompleteAdapter.MyViewHolder> {

    /**
     * Displayed rows. filter clears and refills this same list object, so a list passed in by the
     * caller is changed here.
     */
    List<WordModel> wordModelList;
    /**
     * The source for filter. Only read in this adapter.
     */
    List<WordModel> wordModelListCopy;
    WordClickedCallback wordClickedCallback;
    Context context;

    public AutoCompleteAdapter(List<WordModel> wordModelList, List<WordModel> wordModelListCopy, WordClickedCallback wordClickedCallback, Context context) {
        this.wordModelList = wordModelList;
        this.wordModelListCopy = wordModelListCopy;
        this.wordClickedCallback = wordClickedCallback;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final WordModel wordModel = wordModelList.get(position);
        holder.tvWord.setText(wordModel.getWord());

        // The listener captures the model bound at this position, so the callback gets that row's
        // word.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("WordID-Adapter", wordModel.getId() + "");
                wordClickedCallback.wordToCallBack(wordModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wordModelList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filter(String text) {
        // If both fields held the same list, this clear would also empty the source, and filter
        // would show nothing.
        wordModelList.clear();
        // Lower-casing both sides makes the match case-insensitive. Empty text is contained in
        // every word, so every word is shown.
        text = text.toLowerCase();
        for (WordModel item : wordModelListCopy) {
            String mainWord = item.getWord().toLowerCase();
            if (mainWord.contains(text)) {
                // Exact matches go to the top of the list
                if (mainWord.equals(text)) {
                    // Filtering "cat" over ["concat", "Cat", "cats"] gives ["Cat", "concat",
                    // "cats"]. Several exact matches end up in reverse source order, because each
                    // one is inserted at index 0.
                    wordModelList.add(0, item);
                } else {
                    wordModelList.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvWord;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvWord = itemView.findViewById(android.R.id.text1);
        }
    }
}
