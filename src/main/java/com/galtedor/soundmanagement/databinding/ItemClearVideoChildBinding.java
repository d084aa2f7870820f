/*
 * Binds item_clear_video_child, a RelativeLayout root with two ImageViews and the textViewLength
 * label, into one object of final fields. The one-argument inflate passes a null parent and false,
 * so the root it returns stays unattached; the three-argument form lets the caller supply a
 * parent. bind finds the three children by id and throws on the first one that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.R;

public final class ItemClearVideoChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final TextView textViewLength;

  private ItemClearVideoChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewCheck,
      @NonNull TextView textViewLength) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
    this.textViewLength = textViewLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearVideoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not build LayoutParams for the root from its XML
    // attributes, so the container the view is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clear_video_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearVideoChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block ends in a return, so leaving it through any break means a lookup failed
    // and id holds the id of that lookup.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = rootView.findViewById(id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.textViewLength;
      TextView textViewLength = rootView.findViewById(id);
      if (textViewLength == null) {
        break missingId;
      }

      // This line runs only when all three children were found; the root is cast, not looked up,
      // and must be a RelativeLayout.
      return new ItemClearVideoChildBinding((RelativeLayout) rootView, imageView, imageViewCheck,
          textViewLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
