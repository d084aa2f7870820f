/*
 * Declares a subcomponent whose factory accepts a DrainageFragment. A binding adds that factory to
 * the class-keyed AndroidInjector factory map under DrainageFragment.class.
 */
package com.galtedor.soundmanagement.dagger;

import com.galtedor.soundmanagement.DrainageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributeDrainageFragment.DrainageFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_ContributeDrainageFragment {
  private FragmentBindingModule_ContributeDrainageFragment() {
  }

  /**
   * Bodiless binding that makes the subcomponent factory the AndroidInjector.Factory found for
   * DrainageFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(DrainageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DrainageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DrainageFragmentSubcomponent extends AndroidInjector<DrainageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrainageFragment> {
    }
  }
}
