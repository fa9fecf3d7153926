/*
 * Typed view binding for the fragment_home layout that resolves seventeen required child views
 * into public final fields: a chip group, an edit text, image views, layouts, a RecyclerView and
 * text views. Both inflate overloads end in bind, which checks each id in a fixed order and fails
 * on the first one it cannot find. An instance only holds references into the view tree it was
 * built from and keeps no other state.
 */
package com.eltefen.vocaboneerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltefen.vocaboneerapp.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is typed LinearLayout because bind casts
   * the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, and it is never reassigned.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText edtAutocomplete;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final ImageView imgViewRefresh;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final LinearLayout llMeaning;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RelativeLayout rlDailyWord;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final TextView tvDWRoman;

  @NonNull
  public final TextView tvDailyWMeaning;

  @NonNull
  public final TextView tvDailyWord;

  @NonNull
  public final TextView tvEngMeaning;

  @NonNull
  public final TextView tvRoman;

  @NonNull
  public final TextView tvUrduMeaning;

  /**
   * Private, so instances come only from bind, after every argument has been verified as non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull EditText edtAutocomplete,
      @NonNull ImageView imgViewClose,
      @NonNull ImageView imgViewRefresh,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivFav,
      @NonNull ImageView ivMic,
      @NonNull LinearLayout llMeaning,
      @NonNull RelativeLayout relSearch,
      @NonNull RelativeLayout rlDailyWord,
      @NonNull RecyclerView rvWords,
      @NonNull TextView tvDWRoman,
      @NonNull TextView tvDailyWMeaning,
      @NonNull TextView tvDailyWord,
      @NonNull TextView tvEngMeaning,
      @NonNull TextView tvRoman,
      @NonNull TextView tvUrduMeaning) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.edtAutocomplete = edtAutocomplete;
    this.imgViewClose = imgViewClose;
    this.imgViewRefresh = imgViewRefresh;
    this.ivClose = ivClose;
    this.ivFav = ivFav;
    this.ivMic = ivMic;
    this.llMeaning = llMeaning;
    this.relSearch = relSearch;
    this.rlDailyWord = rlDailyWord;
    this.rvWords = rvWords;
    this.tvDWRoman = tvDWRoman;
    this.tvDailyWMeaning = tvDailyWMeaning;
    this.tvDailyWord = tvDailyWord;
    this.tvEngMeaning = tvEngMeaning;
    this.tvRoman = tvRoman;
    this.tvUrduMeaning = tvUrduMeaning;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the XML root are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false and attachment is done by hand below, so the
    // returned View is always the layout root. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches only inside rootView.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // If ivFav is missing, for example, the checks for chipGroup through ivClose have already
    // passed, id equals R.id.ivFav when the break happens, and the exception names that view.
    missingId: {
      // The checks follow declaration order, so only the first missing view is reported even when
      // several are absent.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edtAutocomplete;
      EditText edtAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (edtAutocomplete == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.imgViewRefresh;
      ImageView imgViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRefresh == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.llMeaning;
      LinearLayout llMeaning = ViewBindings.findChildViewById(rootView, id);
      if (llMeaning == null) {
        break missingId;
      }

      id = R.id.relSearch;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.rlDailyWord;
      RelativeLayout rlDailyWord = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyWord == null) {
        break missingId;
      }

      id = R.id.rvWords;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      id = R.id.tvDWRoman;
      TextView tvDWRoman = ViewBindings.findChildViewById(rootView, id);
      if (tvDWRoman == null) {
        break missingId;
      }

      id = R.id.tvDailyWMeaning;
      TextView tvDailyWMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyWMeaning == null) {
        break missingId;
      }

      id = R.id.tvDailyWord;
      TextView tvDailyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyWord == null) {
        break missingId;
      }

      id = R.id.tvEngMeaning;
      TextView tvEngMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvEngMeaning == null) {
        break missingId;
      }

      id = R.id.tvRoman;
      TextView tvRoman = ViewBindings.findChildViewById(rootView, id);
      if (tvRoman == null) {
        break missingId;
      }

      id = R.id.tvUrduMeaning;
      TextView tvUrduMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvUrduMeaning == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, chipGroup, edtAutocomplete, imgViewClose, imgViewRefresh, ivClose, ivFav, ivMic, llMeaning, relSearch, rlDailyWord, rvWords, tvDWRoman, tvDailyWMeaning, tvDailyWord, tvEngMeaning, tvRoman, tvUrduMeaning);
    }
    // getResourceName turns the int id into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
