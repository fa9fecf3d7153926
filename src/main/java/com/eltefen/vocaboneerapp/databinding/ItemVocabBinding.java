/*
 * Gives typed access to the views of the item_vocab layout. inflate builds the view tree from the
 * layout resource and passes it to bind, which looks up each required child by id and creates the
 * holder. getRoot returns the top view. The one-argument inflate delegates with no parent and no
 * attaching. A binding exists only when all four children are found, because bind throws before
 * construction otherwise.
 */
package com.eltefen.vocaboneerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltefen.vocaboneerapp.R;

public final class ItemVocabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainIem;

  @NonNull
  public final TextView tvRoman;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrMeaning;

  private ItemVocabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainIem,
      @NonNull TextView tvRoman, @NonNull TextView tvTitle, @NonNull TextView tvUrMeaning) {
    this.rootView = rootView;
    this.mainIem = mainIem;
    this.tvRoman = tvRoman;
    this.tvTitle = tvTitle;
    this.tvUrMeaning = tvUrMeaning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; the parent only
    // supplies layout params. Attaching happens once, through addView below.
    View root = inflater.inflate(R.layout.item_vocab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocabBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id before searching, so a break leaves id naming the failed view. For
    // example, if tvTitle is absent, mainIem and tvRoman pass, id is R.id.tvTitle, and the
    // exception names that resource.
    missingId: {
      id = R.id.main_iem;
      RelativeLayout mainIem = ViewBindings.findChildViewById(rootView, id);
      if (mainIem == null) {
        break missingId;
      }

      id = R.id.tvRoman;
      TextView tvRoman = ViewBindings.findChildViewById(rootView, id);
      if (tvRoman == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrMeaning;
      TextView tvUrMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvUrMeaning == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemVocabBinding((RelativeLayout) rootView, mainIem, tvRoman, tvTitle,
          tvUrMeaning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
