/*
 * Lets a DispatchingAndroidInjector inject MainActivity. The module declares that activity's
 * subcomponent and binds the subcomponent's factory into a map keyed by class, so a lookup by
 * runtime class finds it.
 */
package com.galtedor.soundmanagement.dagger;

import com.galtedor.soundmanagement.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds {@link com.galtedor.soundmanagement.MainActivity} graph.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBindingModule_MainActivity {
  private ActivityBindingModule_MainActivity() {}

  /**
   * The ClassKey must be the exact activity class, because a subclass gets no entry, and a second
   * binding for the same key breaks the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.galtedor.soundmanagement.MainActivity}.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * Dagger supplies this factory, which builds a subcomponent for each activity instance passed
     * to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
