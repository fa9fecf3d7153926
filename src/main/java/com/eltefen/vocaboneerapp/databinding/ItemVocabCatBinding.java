/*
 * Binds the item_vocab_cat layout to typed fields. inflate produces the view tree without
 * attaching it, optionally adds it to the parent, then calls bind. bind finds the image and title
 * children by id and stores them with the root. Lookups run in order and stop at the first absent
 * view, so a binding exists only when both children are present.
 */
package com.eltefen.vocaboneerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltefen.vocaboneerapp.R;

public final class ItemVocabCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVocab;

  @NonNull
  public final TextView tvVocabTitle;

  private ItemVocabCatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVocab,
      @NonNull TextView tvVocabTitle) {
    this.rootView = rootView;
    this.ivVocab = ivVocab;
    this.tvVocabTitle = tvVocabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocabCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than the parent, which is what bind
    // needs; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_vocab_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocabCatBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // After a break, id still holds the id just searched, so the message below names ivVocab if it
    // is missing, otherwise tvVocabTitle.
    missingId: {
      id = R.id.ivVocab;
      ImageView ivVocab = ViewBindings.findChildViewById(rootView, id);
      if (ivVocab == null) {
        break missingId;
      }

      id = R.id.tvVocabTitle;
      TextView tvVocabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemVocabCatBinding((RelativeLayout) rootView, ivVocab, tvVocabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
