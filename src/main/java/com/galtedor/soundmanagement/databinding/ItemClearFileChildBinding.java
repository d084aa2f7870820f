/*
 * Holds the views of the item_clear_file_child layout: a RelativeLayout root with two ImageViews
 * and two TextViews. inflate builds the view tree and passes its root to bind, which finds the
 * four children by id and stores them with the root in one immutable object. If any child is
 * missing, bind throws NullPointerException instead of returning a partial binding.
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

public final class ItemClearFileChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iamgeViewLogo;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSize;

  private ItemClearFileChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iamgeViewLogo, @NonNull ImageView imageViewCheck,
      @NonNull TextView textViewName, @NonNull TextView textViewSize) {
    this.rootView = rootView;
    this.iamgeViewLogo = iamgeViewLogo;
    this.imageViewCheck = imageViewCheck;
    this.textViewName = textViewName;
    this.textViewSize = textViewSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout rather than View
    // through the covariant override.
    return rootView;
  }

  @NonNull
  public static ItemClearFileChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearFileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; calling this with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_clear_file_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearFileChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order iamgeViewLogo, imageViewCheck, textViewName, textViewSize, so
    // when several are absent the exception names the earliest of them.
    missingId: {
      id = R.id.iamgeViewLogo;
      ImageView iamgeViewLogo = rootView.findViewById(id);
      if (iamgeViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = rootView.findViewById(id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView textViewSize = rootView.findViewById(id);
      if (textViewSize == null) {
        break missingId;
      }

      return new ItemClearFileChildBinding((RelativeLayout) rootView, iamgeViewLogo, imageViewCheck,
          textViewName, textViewSize);
    }
    // Turns the id left in id by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
