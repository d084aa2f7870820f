/*
 * Lets a DispatchingAndroidInjector inject ContactUsActivity. The module declares that activity's
 * subcomponent and binds the subcomponent's factory into a map keyed by class, so a lookup by
 * runtime class finds it.
 */
package com.galtedor.soundmanagement.dagger;

import com.galtedor.soundmanagement.ContactUsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds {@link com.galtedor.soundmanagement.ContactUsActivity} graph.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContactUsActivity {
  private ActivityBindingModule_ContactUsActivity() {}

  /**
   * The ClassKey must be the exact activity class, because a subclass gets no entry, and a second
   * binding for the same key breaks the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactUsActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.galtedor.soundmanagement.ContactUsActivity}.
   */
  @Subcomponent
  public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
    /**
     * Dagger supplies this factory, which builds a subcomponent for each activity instance passed
     * to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsActivity> {}
  }
}
