/*
 * Wraps the fragment_storage_head layout in one object that holds its root and five views as final
 * fields, so callers read fields instead of repeating lookups. Both inflate overloads end in bind.
 * bind finds each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The root also serves as rlHead, so that field needs no lookup.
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

public final class FragmentStorageHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleansBacks;

  @NonNull
  public final RelativeLayout menuRootViews;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalSize;

  private FragmentStorageHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cleansBacks, @NonNull RelativeLayout menuRootViews,
      @NonNull RelativeLayout rlHead, @NonNull TextView titleText, @NonNull TextView tvProgress,
      @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.cleansBacks = cleansBacks;
    this.menuRootViews = menuRootViews;
    this.rlHead = rlHead;
    this.titleText = titleText;
    this.tvProgress = tvProgress;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the call returns this layout's root rather than
    // parent; the code then attaches it by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_storage_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // This block is labelled so that each failed lookup can leave its own id in id and jump past
    // the return, which means the code after the block runs only on failure.
    missingId: {
      id = R.id.cleans_backs;
      ImageView cleansBacks = rootView.findViewById(id);
      if (cleansBacks == null) {
        break missingId;
      }

      id = R.id.menu_root_views;
      RelativeLayout menuRootViews = rootView.findViewById(id);
      if (menuRootViews == null) {
        break missingId;
      }

      // rlHead is the root itself rather than a child lookup, so it is the same object as rootView
      // and can never be reported missing; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView tvTotalSize = rootView.findViewById(id);
      if (tvTotalSize == null) {
        break missingId;
      }

      return new FragmentStorageHeadBinding((RelativeLayout) rootView, cleansBacks, menuRootViews,
          rlHead, titleText, tvProgress, tvTotalSize);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a layout
    // lacking title_text breaks out with id set to R.id.title_text, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
