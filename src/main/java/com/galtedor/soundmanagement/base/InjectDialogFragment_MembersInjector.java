/*
 * Sets two fields of an InjectDialogFragment: its DispatchingAndroidInjector and its
 * ViewModelFactory. Each value comes from its own provider, stored at construction. injectMembers
 * takes one value from each provider and hands them to the two static setters. Callers that
 * already hold values can use the setters directly and skip the providers. Because the setters
 * write the fields directly, those fields cannot be private and must be reachable from this
 * package.
 */
package com.galtedor.soundmanagement.base;

import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.dagger.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InjectDialogFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<InjectDialogFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InjectDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<InjectDialogFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InjectDialogFragment_MembersInjector<VB>(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectDialogFragment<VB> instance) {
    // Each injectMembers call queries both providers afresh, and this class caches nothing between
    // calls.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectDispatchingAndroidInjector(
      InjectDialogFragment<VB> instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static <VB extends ViewBinding> void injectViewModelFactory(
      InjectDialogFragment<VB> instance, ViewModelFactory viewModelFactory) {
    // A plain assignment, so null is stored as given and any earlier factory is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
