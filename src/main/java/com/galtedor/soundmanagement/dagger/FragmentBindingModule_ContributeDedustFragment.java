/*
 * Declares a subcomponent whose factory accepts a DedustFragment. A binding registers that factory
 * in the class-keyed AndroidInjector factory map under DedustFragment.class.
 */
package com.galtedor.soundmanagement.dagger;

import com.galtedor.soundmanagement.DedustFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributeDedustFragment.DedustFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_ContributeDedustFragment {
  private FragmentBindingModule_ContributeDedustFragment() {
  }

  /**
   * Binds the subcomponent factory as this key's AndroidInjector.Factory, so injecting a
   * DedustFragment reaches it.
   */
  @Binds
  @IntoMap
  @ClassKey(DedustFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DedustFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DedustFragmentSubcomponent extends AndroidInjector<DedustFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DedustFragment> {
    }
  }
}
