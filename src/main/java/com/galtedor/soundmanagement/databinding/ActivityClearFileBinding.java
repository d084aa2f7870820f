/*
 * Builds and holds the views of R.layout.activity_clear_file. The inflate overloads create the
 * view tree and pass it to bind. bind resolves six child views by id in a fixed order: check icon,
 * recycler list, top bar, delete text, back icon, select-all text. It stores them with the
 * RelativeLayout root in final fields. This layout has no save-photo view. Any missing id makes
 * bind throw, so a binding either has every view or is never made.
 */
package com.galtedor.soundmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.R;

public final class ActivityClearFileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a root of another type
   * throws ClassCastException once all six lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutTop;

  @NonNull
  public final TextView textViewDelete;

  /**
   * Filled from R.id.title_back.
   */
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvAllSelect;

  private ActivityClearFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCheck, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutTop, @NonNull TextView textViewDelete,
      @NonNull ImageView titleBack, @NonNull TextView tvAllSelect) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.recyclerView = recyclerView;
    this.relativeLayoutTop = relativeLayoutTop;
    this.textViewDelete = textViewDelete;
    this.titleBack = titleBack;
    this.tvAllSelect = tvAllSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater make layout params for the root without adding
    // it. The following addView attaches it only when attachToParent is true, and that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_clear_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearFileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageViewCheck;
      ImageView imageViewCheck = rootView.findViewById(id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTop;
      RelativeLayout relativeLayoutTop = rootView.findViewById(id);
      if (relativeLayoutTop == null) {
        break missingId;
      }

      id = R.id.textViewDelete;
      TextView textViewDelete = rootView.findViewById(id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      return new ActivityClearFileBinding((RelativeLayout) rootView, imageViewCheck, recyclerView,
          relativeLayoutTop, textViewDelete, titleBack, tvAllSelect);
    }
    // id holds the lookup that failed. For example, a tree lacking only R.id.recyclerView stops
    // after the second lookup and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
