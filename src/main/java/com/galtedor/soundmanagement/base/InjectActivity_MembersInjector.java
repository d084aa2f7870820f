/*
 * Sets two fields of an InjectActivity: its DispatchingAndroidInjector and its ViewModelFactory.
 * Each value comes from its own provider, stored at construction. injectMembers takes one value
 * from each provider and hands them to the two static setters. Callers that already hold values
 * can use the setters directly and skip the providers. Because the setters write the fields
 * directly, those fields cannot be private and must be reachable from this package.
 */
package com.galtedor.soundmanagement.base;

import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.dagger.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InjectActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<InjectActivity<VB>> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InjectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<InjectActivity<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InjectActivity_MembersInjector<VB>(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectActivity<VB> instance) {
    // Both providers are queried on each injectMembers call, and this class keeps none of the
    // results.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectDispatchingAndroidInjector(
      InjectActivity<VB> instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // A plain assignment, so a null argument is stored as null and replaces any earlier value.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static <VB extends ViewBinding> void injectViewModelFactory(InjectActivity<VB> instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
