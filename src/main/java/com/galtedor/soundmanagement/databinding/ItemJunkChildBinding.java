/*
 * Binds item_junk_child, whose LinearLayout root contains a CheckBox, an ImageView, a
 * CircularProgress view and two TextViews, exposed as final fields. inflate creates the view tree,
 * and bind finds each child by id in field order. bind either returns a complete binding or throws
 * NullPointerException for the first child that is absent.
 */
package com.galtedor.soundmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.mobleclean.CircularProgress;

public final class ItemJunkChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbJunk;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The field is typed as CircularProgress, so the view with id pb_junk in this layout must be
   * that class or a subclass for the implicit cast in bind to succeed.
   */
  @NonNull
  public final CircularProgress pbJunk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSize;

  private ItemJunkChildBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbJunk,
      @NonNull ImageView ivIcon, @NonNull CircularProgress pbJunk, @NonNull TextView tvTitle,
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
  public static ItemJunkChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root even when parent
    // is given; parent is still used to build the root's LayoutParams from its XML attributes.
    View root = inflater.inflate(R.layout.item_junk_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any break leaves id at the id that just failed; the ids are checked in the order cb_junk,
    // iv_icon, pb_junk, tv_title, tv_total_size, so when several are missing the earliest is
    // reported.
    missingId: {
      id = R.id.cb_junk;
      CheckBox cbJunk = rootView.findViewById(id);
      if (cbJunk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb_junk;
      CircularProgress pbJunk = rootView.findViewById(id);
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

      return new ItemJunkChildBinding((LinearLayout) rootView, cbJunk, ivIcon, pbJunk, tvTitle,
          tvTotalSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
