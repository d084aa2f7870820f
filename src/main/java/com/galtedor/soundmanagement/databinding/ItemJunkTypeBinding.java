/*
 * Binds item_junk_type, a LinearLayout root with an AppCompatCheckBox, an ImageView, a
 * ProgressWheel and two TextViews, into one object of final fields. It uses the same child ids as
 * ItemJunkChildBinding, but its checkbox and progress fields have different types. Each layout's
 * view classes must therefore match the binding that reads it, or bind throws ClassCastException.
 */
package com.galtedor.soundmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.mobleclean.ProgressWheel;

public final class ItemJunkTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbJunk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressWheel pbJunk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSize;

  private ItemJunkTypeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbJunk,
      @NonNull ImageView ivIcon, @NonNull ProgressWheel pbJunk, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.cbJunk = cbJunk;
    this.ivIcon = ivIcon;
    this.pbJunk = pbJunk;
    this.tvTitle = tvTitle;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its XML attributes and stays
    // unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_junk_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_junk;
      // A view with id cb_junk that is not an AppCompatCheckBox throws ClassCastException here
      // instead of breaking out of the block.
      AppCompatCheckBox cbJunk = rootView.findViewById(id);
      if (cbJunk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb_junk;
      ProgressWheel pbJunk = rootView.findViewById(id);
      if (pbJunk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView tvTotalSize = rootView.findViewById(id);
      if (tvTotalSize == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed, and the root must be a LinearLayout
      // for the cast.
      return new ItemJunkTypeBinding((LinearLayout) rootView, cbJunk, ivIcon, pbJunk, tvTitle,
          tvTotalSize);
    }
    // For example, a layout lacking tv_title passes the first three lookups, breaks with id equal
    // to R.id.tv_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
