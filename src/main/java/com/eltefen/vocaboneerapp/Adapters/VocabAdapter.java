/*
 * One adapter serves two screens, chosen by the activity string. With "VocabFragment" it shows
 * category cards that open the Vocablary activity. With any other value it shows word rows that
 * speak their word aloud through GF.textToSpeechTTS. onCreateViewHolder and onBindViewHolder both
 * branch on the same string, so each holder is bound by the branch that matches its layout. The
 * holder looks up the views of both layouts, and each branch touches only its own set.
 */
package com.eltefen.vocaboneerapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.vocaboneerapp.Helpers.GF;
import com.eltefen.vocaboneerapp.Models.VocabModel;
import com.eltefen.vocaboneerapp.R;
import com.eltefen.vocaboneerapp.Vocablary;

import java.util.List;

public class VocabAdapter extends RecyclerView.Adapter<VocabAdapter.ViewHolder> {

    private Context context;
    /**
     * Compared with "VocabFragment" to pick both the layout and the binding. equals is called on
     * it, so it must not be null.
     */
    String activity;
    private List<VocabModel> vocabList;

    public VocabAdapter(Context context, String activity, List<VocabModel> vocabList) {
        this.context = context;
        this.activity = activity;
        this.vocabList = vocabList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (activity.equals("VocabFragment")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocab_cat, parent, false);

        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocab, parent, false);
        }

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (activity.equals("VocabFragment")) {

            final VocabModel vocabModel = vocabList.get(position);
            holder.tvWord.setText(vocabModel.getTitle());
            // Only ids "1" and "4" set an image. Any other id leaves ivVocab as it is, so a
            // recycled holder keeps the image it last showed.
            if (vocabModel.getId().equals("1")) {
                holder.ivVocab.setImageResource(R.drawable.image1);
            } else if (vocabModel.getId().equals("4")) {
                holder.ivVocab.setImageResource(R.drawable.image4);
            }

            holder.itemView.setOnClickListener((v) -> {

                // The category's id, type and title are passed as String extras under the keys
                // "id", "type" and "title".
                Intent intent = new Intent(context, Vocablary.class);
                intent.putExtra("id", vocabModel.getId());
                intent.putExtra("type", vocabModel.getType());
                intent.putExtra("title", vocabModel.getTitle());
                context.startActivity(intent);
            });
        } else {
            final VocabModel vocabModel = vocabList.get(position);
            // In this mode the model's fields are reused. The id is the word shown as the title,
            // the title is the Urdu meaning and the type is the roman text.
            holder.tvTitle.setText(vocabModel.getId());
            holder.tvUrMeaning.setText(vocabModel.getTitle());
            holder.tvRoman.setText(vocabModel.getType());


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Speaks the text tvTitle shows when tapped, which is the model's id bound
                    // above.
                    GF.textToSpeechTTS(context, holder.tvTitle.getText().toString());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return vocabList.size();
    }

    /**
     * Static, because the holder only caches views and never needs the adapter's fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvWord, tvTitle, tvUrMeaning, tvRoman;
        ImageView ivVocab;

        public ViewHolder(View itemView) {
            super(itemView);

            tvWord = itemView.findViewById(R.id.tvVocabTitle);
            ivVocab = itemView.findViewById(R.id.ivVocab);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvUrMeaning = itemView.findViewById(R.id.tvUrMeaning);
            tvRoman = itemView.findViewById(R.id.tvRoman);

        }
    }
}
