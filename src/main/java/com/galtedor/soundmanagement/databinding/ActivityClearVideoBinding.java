/*
 * Builds and holds the views of R.layout.activity_clear_video. The inflate overloads create the
 * view tree and hand it to bind. bind looks up seven child views by id in order: check icon,
 * recycler list, top bar, delete text, save-photo text, back icon, select-all text. It keeps them
 * with the RelativeLayout root in final fields. bind can also wrap an already inflated tree, but
 * stops with an exception at the first missing id, so a returned binding always has all seven
 * views.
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

public final class ActivityClearVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so another root type throws
   * ClassCastException once every lookup has passed.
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

  @NonNull
  public final TextView textViewSavePhoto;

  /**
   * Filled from R.id.title_back.
   */
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvAllSelect;

  private ActivityClearVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCheck, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutTop, @NonNull TextView textViewDelete,
      @NonNull TextView textViewSavePhoto, @NonNull ImageView titleBack,
      @NonNull TextView tvAllSelect) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.recyclerView = recyclerView;
    this.relativeLayoutTop = relativeLayoutTop;
    this.textViewDelete = textViewDelete;
    this.textViewSavePhoto = textViewSavePhoto;
    this.titleBack = titleBack;
    this.tvAllSelect = tvAllSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. The
    // addView below attaches it only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_clear_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearVideoBinding bind(@NonNull View rootView) {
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

      id = R.id.textViewSavePhoto;
      TextView textViewSavePhoto = rootView.findViewById(id);
      if (textViewSavePhoto == null) {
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

      return new ActivityClearVideoBinding((RelativeLayout) rootView, imageViewCheck, recyclerView,
          relativeLayoutTop, textViewDelete, textViewSavePhoto, titleBack, tvAllSelect);
    }
    // id keeps the last id tried. For example, a tree without R.id.title_back passes five lookups
    // and the message names title_back, even if tvAllSelect is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
