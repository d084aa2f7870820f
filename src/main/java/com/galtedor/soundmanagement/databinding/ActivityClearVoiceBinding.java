/*
 * Builds and holds the views of R.layout.activity_clear_voice. The inflate overloads create the
 * view tree and pass it to bind. bind resolves six child views by id in a fixed order: check icon,
 * recycler list, top bar, delete text, back icon, select-all text. It stores them with the
 * RelativeLayout root in final fields. Unlike the image and video screens, there is no save-photo
 * view here. Any missing id makes bind throw, so a binding is only made when all six are present.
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

public final class ActivityClearVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so another root type throws
   * ClassCastException after the lookups succeed.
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

  private ActivityClearVoiceBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityClearVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching. The caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below attaches the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clear_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearVoiceBinding bind(@NonNull View rootView) {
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

      return new ActivityClearVoiceBinding((RelativeLayout) rootView, imageViewCheck, recyclerView,
          relativeLayoutTop, textViewDelete, titleBack, tvAllSelect);
    }
    // id holds the failed lookup. For example, a tree lacking R.id.relativeLayoutTop passes two
    // lookups and reports relativeLayoutTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
