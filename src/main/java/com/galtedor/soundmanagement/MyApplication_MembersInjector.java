/*
 * Fills the injector field of a MyApplication with a DispatchingAndroidInjector from a provider:
 * the constructor or create stores the provider, and injectMembers passes the provider's value to
 * the static setter.
 */
package com.galtedor.soundmanagement;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new MyApplication_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // The provider is asked again on every call, so whether instances are shared depends on its
    // binding.
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(MyApplication instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
