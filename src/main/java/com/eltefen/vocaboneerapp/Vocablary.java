/*
 * Lists the entries of one vocabulary group, chosen by the id, type and title extras of the
 * launching Intent. It reads the whole vocab.txt asset as a JSON array and picks each object whose
 * id equals the requested one. Every row of that object's table becomes a VocabModel, and the keys
 * that fill its three fields depend on the object's type. The finished list goes to a VocabAdapter
 * in a vertical RecyclerView.
 */
package com.eltefen.vocaboneerapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.vocaboneerapp.Adapters.VocabAdapter;
import com.eltefen.vocaboneerapp.Models.VocabModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vocablary extends AppCompatActivity {

    RecyclerView recyclerView;
    List<VocabModel> vocabModelList;
    String vocabType, vocabId, vocabTitle;
    VocabAdapter vocabAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_vocablary);
        Intent intent = getIntent();

        // If the id extra is absent, vocabId is null, no object matches and the list stays empty.
        vocabId = intent.getStringExtra("id");
        vocabType = intent.getStringExtra("type");
        vocabTitle = intent.getStringExtra("title");

        ((TextView) findViewById(R.id.tvTitle)).setText(vocabTitle);

        vocabModelList = new ArrayList<>();
        recyclerView = findViewById(R.id.rViewVocabActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // An unreadable asset ends the activity with a RuntimeException, while bad JSON only
        // leaves the list empty or partly filled.
        try {
            InputStream is = getAssets().open("vocab.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String jsonString = new String(buffer);

            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // This is read before the id check, so an object with no type throws, and the
                    // outer catch abandons the whole scan.
                    String type = jsonObject.getString("type");

                    if (jsonObject.getString("id").equals(vocabId)) {
                        try {
                            JSONArray jsonArrayTable = jsonObject.getJSONArray("table");
                            for (int j = 0; j < jsonArrayTable.length(); j++) {

                                JSONObject entry = jsonArrayTable.getJSONObject(j);

                                String word = "";
                                String urdu = "";
                                String roman = "";

                                // Any other type leaves all three strings empty, so each of its
                                // rows still adds a blank VocabModel.
                                switch (type) {
                                    case "sentences":
                                        // For group id 1 the values are taken crosswise: the roman
                                        // key fills the urdu slot and the urdu key fills the roman
                                        // slot.
                                        if (vocabId.equals("1")) {
                                            word = entry.getString("en");
                                            urdu = entry.getString("roman");
                                            roman = entry.getString("urdu");
                                        } else {
                                            word = entry.getString("en");
                                            urdu = entry.getString("urdu");
                                            roman = entry.getString("roman");
                                        }
                                        break;

                                    // For idioms the third slot holds the example sentence, and
                                    // for vocabulary it holds the synonyms.
                                    case "idiom":
                                        word = entry.getString("phrase");
                                        urdu = entry.getString("urdu");
                                        roman = entry.getString("sentence");
                                        break;
                                    case "vocabulary":
                                        word = entry.getString("word");
                                        urdu = entry.getString("urdu");
                                        roman = entry.getString("synonyms");
                                        break;
                                }
                                VocabModel vocabModel = new VocabModel(word, urdu, roman);
                                vocabModelList.add(vocabModel);
                            }
                        } catch (JSONException e) {
                            // A row missing a key stops that table there, and the rows already
                            // added are kept.
                            e.printStackTrace();
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // The adapter is built even when the list is empty.
        vocabAdapter = new VocabAdapter(Vocablary.this,  "VocabActivity", vocabModelList);
        recyclerView.setAdapter(vocabAdapter);

    }
}
