package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for AndroidX's view binding runtime (androidx.databinding:viewbinding), which the
 * registry here does not serve: the one member the generated bindings implement.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
