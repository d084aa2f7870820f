/*
 * Sets two fields of an InjectFragment: its DispatchingAndroidInjector and its ViewModelFactory.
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

public final class InjectFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<InjectFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InjectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<InjectFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InjectFragment_MembersInjector<VB>(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectFragment<VB> instance) {
    // Both providers are queried again on each call, and no value is cached here.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectDispatchingAndroidInjector(
      InjectFragment<VB> instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static <VB extends ViewBinding> void injectViewModelFactory(InjectFragment<VB> instance,
      ViewModelFactory viewModelFactory) {
    // A plain assignment, so null is stored as given and replaces any previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
