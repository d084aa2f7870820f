/*
 * Binds the fragment_drainage layout: a ConstraintLayout root with text and image views, two
 * ConstraintLayout Group helpers and a VoiceLineView. inflate passes the inflated root to bind,
 * which looks up the nine required IDs in a fixed order and throws at the first absent one, naming
 * it; otherwise the private constructor stores all nine in final fields. The structure matches the
 * dedust binding, except that this one has no tab or line fields and holds a VoiceLineView
 * instead.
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

import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.widget.VoiceLineView;

public final class FragmentDrainageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final Group groupCompletion;

  @NonNull
  public final Group groupVoice;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCompletion;

  @NonNull
  public final AppCompatTextView tvCompletion;

  @NonNull
  public final AppCompatTextView tvDrainageing;

  @NonNull
  public final AppCompatTextView tvProgressPercent;

  /**
   * A custom view class from the program's widget package; bind only finds and casts it and
   * configures nothing on it.
   */
  @NonNull
  public final VoiceLineView voiceLine;

  private FragmentDrainageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnStart, @NonNull Group groupCompletion,
      @NonNull Group groupVoice, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivCompletion, @NonNull AppCompatTextView tvCompletion,
      @NonNull AppCompatTextView tvDrainageing, @NonNull AppCompatTextView tvProgressPercent,
      @NonNull VoiceLineView voiceLine) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.groupCompletion = groupCompletion;
    this.groupVoice = groupVoice;
    this.ivBg = ivBg;
    this.ivCompletion = ivCompletion;
    this.tvCompletion = tvCompletion;
    this.tvDrainageing = tvDrainageing;
    this.tvProgressPercent = tvProgressPercent;
    this.voiceLine = voiceLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no parent layout params and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentDrainageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrainageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. addView below attaches
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_drainage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrainageBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can name whichever ID failed.
    int id;
    missingId: {
      id = R.id.btn_start;
      AppCompatTextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.group_completion;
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

      id = R.id.tv_completion;
      AppCompatTextView tvCompletion = rootView.findViewById(id);
      if (tvCompletion == null) {
        break missingId;
      }

      id = R.id.tv_drainageing;
      AppCompatTextView tvDrainageing = rootView.findViewById(id);
      if (tvDrainageing == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      AppCompatTextView tvProgressPercent = rootView.findViewById(id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.voiceLine;
      // A view under voiceLine that is not a VoiceLineView throws ClassCastException at this
      // assignment rather than being reported missing.
      VoiceLineView voiceLine = rootView.findViewById(id);
      if (voiceLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentDrainageBinding((ConstraintLayout) rootView, btnStart, groupCompletion,
          groupVoice, ivBg, ivCompletion, tvCompletion, tvDrainageing, tvProgressPercent, voiceLine);
    }
    // For example, if only voiceLine is absent, the eight earlier checks pass, id stays at
    // R.id.voiceLine, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
