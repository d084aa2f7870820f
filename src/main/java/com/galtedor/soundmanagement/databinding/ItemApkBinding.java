/*
 * Binds the item_apk row layout, whose root is a SwipeItemLayout, to six child views exposed as
 * final fields. inflate creates the row and hands its root to bind, and bind also accepts a view
 * inflated elsewhere from the same layout. bind looks up each child by id in field order, stops at
 * the first one missing and throws, so a returned binding always has every field non-null.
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
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.weixinclean.wxcleanui.SwipeItemLayout;

public final class ItemApkBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout ivDel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView version;

  private ItemApkBinding(@NonNull SwipeItemLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout ivDel, @NonNull TextView name, @NonNull TextView packageName,
      @NonNull TextView size, @NonNull TextView version) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivDel = ivDel;
    this.name = name;
    this.packageName = packageName;
    this.size = size;
    this.version = version;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the row root, because with true LayoutInflater
    // would return parent instead; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      // findViewById searches the root and all of its descendants and casts the result to the
      // declared type, so a view with this id but another class throws ClassCastException rather
      // than breaking out.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivDel;
      LinearLayout ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = rootView.findViewById(id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // This line runs only when all six lookups succeeded; the root cast requires the layout's
      // top element to be a SwipeItemLayout.
      return new ItemApkBinding((SwipeItemLayout) rootView, icon, ivDel, name, packageName, size,
          version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
