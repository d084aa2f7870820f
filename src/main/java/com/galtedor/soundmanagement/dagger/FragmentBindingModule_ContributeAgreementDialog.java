/*
 * Declares a subcomponent whose factory accepts an AgreementDialog. A binding puts that factory
 * into the class-keyed map of AndroidInjector factories under AgreementDialog.class, the map the
 * dispatcher searches.
 */
package com.galtedor.soundmanagement.dagger;

import com.galtedor.soundmanagement.AgreementDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.class
)
public abstract class FragmentBindingModule_ContributeAgreementDialog {
  private FragmentBindingModule_ContributeAgreementDialog() {
  }

  /**
   * Has no body; it only states that the subcomponent factory serves as the
   * AndroidInjector.Factory for this key.
   */
  @Binds
  @IntoMap
  @ClassKey(AgreementDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgreementDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface AgreementDialogSubcomponent extends AndroidInjector<AgreementDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgreementDialog> {
    }
  }
}
