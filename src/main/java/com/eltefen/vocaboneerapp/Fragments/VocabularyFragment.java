/*
 * Builds the vocabulary list screen from the JSON array in the vocab.txt asset. Only entries whose
 * id is "1" or "4" are turned into VocabModel items, and those go to a VocabAdapter in a vertical
 * RecyclerView.
 */
package com.eltefen.vocaboneerapp.Fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.vocaboneerapp.Adapters.VocabAdapter;
import com.eltefen.vocaboneerapp.Models.VocabModel;
import com.eltefen.vocaboneerapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VocabularyFragment extends Fragment {
    VocabAdapter vocabAdapter;
    List<VocabModel> vocabModelList;
    RecyclerView rvVocab;
    Context context;

    public VocabularyFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vocabulary,container,false);
        // The root view's context is kept and used for the assets, the layout manager and the
        // adapter.
        context = root.getContext();
        vocabModelList = new ArrayList<>();
        rvVocab = root.findViewById(R.id.rvVocab);
        rvVocab.setLayoutManager(new LinearLayoutManager(context));
        AssetManager am = context.getAssets();
        InputStream is = null;
        try {
            is = am.open("vocab.txt");
            // The buffer is sized from available(), and the text is decoded with the platform
            // default charset.
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.
            String text = new String(buffer);

            // Parse the JSON data
            try {
                JSONArray jsonArr = new JSONArray(text);
                String id;
                for (int x =0; x<jsonArr.length(); x++){
                    JSONObject jsonObj = jsonArr.getJSONObject(x);
                    id = jsonObj.getString("id");
                    String title = jsonObj.getString("title");
                    String type = jsonObj.getString("type");
                    // Entries with any other id are read but skipped. For example, an array with
                    // ids "1", "2" and "4" gives a list of two items.
                    if(id.equals("1")){
                        VocabModel vocabModel = new VocabModel(id,title,type);
                        vocabModelList.add(vocabModel);
                    }else if(id.equals("4")){
                        VocabModel vocabModel = new VocabModel(id,title,type);
                        vocabModelList.add(vocabModel);
                    }
                }
            } catch (JSONException e) {
                // A parse error is only printed, so the list keeps whatever entries were added
                // before it.
                e.printStackTrace();
            }
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked and stops view creation.
            throw new RuntimeException(e);
        }

        // The adapter gets the fixed tag "VocabFragment" along with the filtered list.
        vocabAdapter = new VocabAdapter(context,"VocabFragment",vocabModelList);
        rvVocab.setAdapter(vocabAdapter);
        return root;
    }
}
