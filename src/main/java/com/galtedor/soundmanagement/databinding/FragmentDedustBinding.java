/*
 * Binds the fragment_dedust layout: a ConstraintLayout root holding text and image views, a
 * TabLayout, a plain View and two ConstraintLayout Group helpers. Both inflate overloads pass the
 * inflated root to bind, which looks up the ten required IDs in order and throws at the first one
 * absent, naming it. When every ID is found, the private constructor stores the views in final
 * fields, which stay unchanged after bind returns.
 */
package com.galtedor.soundmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtedor.soundmanagement.R;

public final class FragmentDedustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStart;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting its
   * visibility changes those views together.
   */
  @NonNull
  public final Group groupCompletion;

  @NonNull
  public final Group groupVoice;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCompletion;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCompletion;

  @NonNull
  public final AppCompatTextView tvDedusting;

  @NonNull
  public final AppCompatTextView tvProgressPercent;

  /**
   * Typed as View, so view_line matches a view of any class.
   */
  @NonNull
  public final View viewLine;

  private FragmentDedustBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnStart, @NonNull Group groupCompletion,
      @NonNull Group groupVoice, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivCompletion, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvCompletion, @NonNull AppCompatTextView tvDedusting,
      @NonNull AppCompatTextView tvProgressPercent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.groupCompletion = groupCompletion;
    this.groupVoice = groupVoice;
    this.ivBg = ivBg;
    this.ivCompletion = ivCompletion;
    this.tabLayout = tabLayout;
    this.tvCompletion = tvCompletion;
    this.tvDedusting = tvDedusting;
    this.tvProgressPercent = tvProgressPercent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no parent layout params, and the caller must attach
   * it.
   */
  @NonNull
  public static FragmentDedustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDedustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and parent is used only for layout
    // params. addView below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dedust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDedustBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, which the throw below reports.
    int id;
    missingId: {
      id = R.id.btn_start;
      AppCompatTextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.group_completion;
      // A view under group_completion that is not a Group throws ClassCastException at this
      // assignment instead of being treated as missing.
      Group groupCompletion = rootView.findViewById(id);
      if (groupCompletion == null) {
        break missingId;
      }

      id = R.id.group_voice;
      Group groupVoice = rootView.findViewById(id);
      if (groupVoice == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_completion;
      AppCompatImageView ivCompletion = rootView.findViewById(id);
      if (ivCompletion == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_completion;
      AppCompatTextView tvCompletion = rootView.findViewById(id);
      if (tvCompletion == null) {
        break missingId;
      }

      id = R.id.tv_dedusting;
      AppCompatTextView tvDedusting = rootView.findViewById(id);
      if (tvDedusting == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      AppCompatTextView tvProgressPercent = rootView.findViewById(id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast.
      return new FragmentDedustBinding((ConstraintLayout) rootView, btnStart, groupCompletion,
          groupVoice, ivBg, ivCompletion, tabLayout, tvCompletion, tvDedusting, tvProgressPercent,
          viewLine);
    }
    // For example, if only tv_dedusting is absent, the seven checks before it pass, id stays at
    // R.id.tv_dedusting, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
