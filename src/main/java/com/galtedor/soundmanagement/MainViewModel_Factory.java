package com.galtedor.soundmanagement;

import dagger.internal.Factory;

/**
 * Provider of MainViewModel for the ViewModel map; each get() builds a new, unscoped instance.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    return newInstance();
  }

  /**
   * The factory has no dependencies, so one shared instance serves every component.
   */
  public static MainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }

  private static final class InstanceHolder {
    private static final MainViewModel_Factory INSTANCE = new MainViewModel_Factory();
  }
}
