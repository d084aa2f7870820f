/*
 * Binds item_clear_voice_child: a RelativeLayout root with imageViewCheck, imageViewLogo,
 * textViewName and textViewSize held as final fields. inflate creates the view tree and passes its
 * root to bind, and bind also accepts a view built elsewhere from the same layout. bind finds the
 * children by id in field order, and the first one absent stops it with a NullPointerException
 * naming that id, so no binding ever has a null field.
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

public final class ItemClearVoiceChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSize;

  private ItemClearVoiceChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCheck, @NonNull ImageView imageViewLogo,
      @NonNull TextView textViewName, @NonNull TextView textViewSize) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewLogo = imageViewLogo;
    this.textViewName = textViewName;
    this.textViewSize = textViewSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearVoiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearVoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always this layout's
    // root; parent.addView then attaches it, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_clear_voice_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearVoiceChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewCheck;
      // findViewById also matches the root itself, and its result is cast to ImageView, so a view
      // of another type with this id throws ClassCastException.
      ImageView imageViewCheck = rootView.findViewById(id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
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

      return new ItemClearVoiceChildBinding((RelativeLayout) rootView, imageViewCheck, imageViewLogo,
          textViewName, textViewSize);
    }
    // For example, when textViewSize is missing the first three lookups pass, the fourth breaks
    // with id set to R.id.textViewSize, and getResourceName gives its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
