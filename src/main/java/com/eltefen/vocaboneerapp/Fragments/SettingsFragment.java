/*
 * Settings screen with two rows: one starts the in-app review flow and the other shares a
 * plain-text app link through another app.
 */
package com.eltefen.vocaboneerapp.Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltefen.vocaboneerapp.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

public class SettingsFragment extends Fragment {
    /**
     * Created once per view in onCreateView and used by the rate row's click listener.
     */
    private ReviewManager reviewManager;
    LinearLayout shareWithOthers;
    LinearLayout rateUs;
    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings,container,false);
        shareWithOthers = root.findViewById(R.id.llShareWithOthers);
        rateUs = root.findViewById(R.id.llRateUs);
        reviewManager = ReviewManagerFactory.create(getContext());
        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review info is requested first; the review dialog can be launched only from
                // a successful result.
                Task<ReviewInfo> request= reviewManager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if(task.isSuccessful()){
                        ReviewInfo reviewInfo=task.getResult();
                        // Assumes the root view's context is an Activity, because launchReviewFlow
                        // needs one; the empty completion listener ignores the outcome.
                        Task<Void> flow= reviewManager.launchReviewFlow((Activity) root.getContext(),reviewInfo);
                        flow.addOnCompleteListener(task1 -> {

                        });
                    }
                });
            }
        });
        shareWithOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ACTION_SEND intent of type text/plain lets any app that accepts shared text
                // receive the link.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.eltefen.vocaboneerapp");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        return root;
    }
}
