/*
 * Lets a DispatchingAndroidInjector inject AgreementActivity. The module declares that activity's
 * subcomponent and binds the subcomponent's factory into a map keyed by class, so a lookup by
 * runtime class finds it.
 */
package com.galtedor.soundmanagement.dagger;

import com.galtedor.soundmanagement.AgreementActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds {@link com.galtedor.soundmanagement.AgreementActivity} graph.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AgreementActivity {
  private ActivityBindingModule_AgreementActivity() {}

  /**
   * The ClassKey must be the exact activity class, because a subclass gets no entry, and a second
   * binding for the same key breaks the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AgreementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreementActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.galtedor.soundmanagement.AgreementActivity}.
   */
  @Subcomponent
  public interface AgreementActivitySubcomponent extends AndroidInjector<AgreementActivity> {
    /**
     * Dagger supplies this factory, which builds a subcomponent for each activity instance passed
     * to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgreementActivity> {}
  }
}
