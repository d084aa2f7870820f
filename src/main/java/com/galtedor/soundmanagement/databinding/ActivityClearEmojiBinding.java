/*
 * Builds and holds the views of R.layout.activity_clear_emoji. The inflate overloads create the
 * view tree and hand it to bind. bind looks up seven child views by id in a fixed order: check
 * icon, recycler list, top bar, delete text, save-photo text, back icon, select-all text. It keeps
 * them with the RelativeLayout root in final fields. A tree missing any of them makes bind throw,
 * so callers never see a partly filled binding.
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

public final class ActivityClearEmojiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a root of another type
   * throws ClassCastException after all seven lookups succeed.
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
   * Filled from R.id.title_back, the only field whose id uses an underscore form.
   */
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvAllSelect;

  private ActivityClearEmojiBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityClearEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive the root's layout params. Attaching is
    // left to the addView below, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_clear_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearEmojiBinding bind(@NonNull View rootView) {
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

      return new ActivityClearEmojiBinding((RelativeLayout) rootView, imageViewCheck, recyclerView,
          relativeLayoutTop, textViewDelete, textViewSavePhoto, titleBack, tvAllSelect);
    }
    // The break leaves id at the failed lookup. If both textViewDelete and tvAllSelect are absent,
    // id stops at textViewDelete and only that name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
