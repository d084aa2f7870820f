/*
 * Builds the app's dependency graph. A factory creates the root component from a non-null Context,
 * and its inject method gives MyApplication a DispatchingAndroidInjector. That dispatcher maps six
 * activity, dialog and fragment classes to providers of per-class subcomponent factories. When one
 * of those objects is injected through it, the matching subcomponent receives the object and sets
 * two members on it: a dispatcher built the same way, and a ViewModelFactory holding a single
 * MainViewModel provider. Nothing is cached, so each call to dispatchingAndroidInjectorOfObject or
 * viewModelFactory builds new objects.
 */
package com.galtedor.soundmanagement.dagger;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.galtedor.soundmanagement.AgreementActivity;
import com.galtedor.soundmanagement.AgreementDialog;
import com.galtedor.soundmanagement.ContactUsActivity;
import com.galtedor.soundmanagement.DedustFragment;
import com.galtedor.soundmanagement.DrainageFragment;
import com.galtedor.soundmanagement.MainActivity;
import com.galtedor.soundmanagement.MainViewModel;
import com.galtedor.soundmanagement.MainViewModel_Factory;
import com.galtedor.soundmanagement.MyApplication;
import com.galtedor.soundmanagement.MyApplication_MembersInjector;
import com.galtedor.soundmanagement.base.InjectActivity_MembersInjector;
import com.galtedor.soundmanagement.base.InjectDialogFragment_MembersInjector;
import com.galtedor.soundmanagement.base.InjectFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the map builders need the unchecked and rawtypes suppressions; without
 * them every put and singletonMap line would warn.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Each of these six provider fields is assigned once in initialize and returns a new factory
  // object on every get. They are read only when the dispatcher map is built.
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory> agreementActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory> agreementDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributeDedustFragment.DedustFragmentSubcomponent.Factory> dedustFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributeDrainageFragment.DrainageFragmentSubcomponent.Factory> drainageFragmentSubcomponentFactoryProvider;

  // Construction goes through factory(), whose create rejects a null Context first. The Context is
  // passed on to initialize and is not kept in any field.
  private DaggerAppComponent(Context applicationContextParam) {

    initialize(applicationContextParam);

  }

  // Callers obtain a Factory here and call create(context) to get a component. A null context
  // fails in Preconditions.checkNotNull before any provider exists.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Keys are the concrete target classes, and the raw casts widen each typed provider to
  // Provider<AndroidInjector.Factory<?>>. This must run only after initialize, or the map would
  // hold null providers. The builder is sized for six entries, so adding a target means adding a
  // field, an initialize entry and a put here.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AgreementActivity.class, (Provider) agreementActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider).put(AgreementDialog.class, (Provider) agreementDialogSubcomponentFactoryProvider).put(DedustFragment.class, (Provider) dedustFragmentSubcomponentFactoryProvider).put(DrainageFragment.class, (Provider) drainageFragmentSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name, is empty, so lookup depends only on the class-keyed
    // map. An object whose class is not one of the six keys finds no factory.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Context applicationContextParam) {
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.agreementActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory get() {
        return new AgreementActivitySubcomponentFactory();
      }
    };
    this.contactUsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent.Factory get() {
        return new ContactUsActivitySubcomponentFactory();
      }
    };
    this.agreementDialogSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory get() {
        return new AgreementDialogSubcomponentFactory();
      }
    };
    this.dedustFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributeDedustFragment.DedustFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributeDedustFragment.DedustFragmentSubcomponent.Factory get(
          ) {
        return new DedustFragmentSubcomponentFactory();
      }
    };
    this.drainageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributeDrainageFragment.DrainageFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributeDrainageFragment.DrainageFragmentSubcomponent.Factory get(
          ) {
        return new DrainageFragmentSubcomponentFactory();
      }
    };
  }

  // The instance returned by injectMyApplication is discarded. Only the member set on the passed
  // object matters.
  @Override
  public void inject(MyApplication arg0) {
    injectMyApplication(arg0);
  }

  private MyApplication injectMyApplication(MyApplication instance) {
    // Each call builds a fresh dispatcher from the six providers, so the application gets its own
    // instance.
    MyApplication_MembersInjector.injectInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Holds no state and creates a new component on every create call, so two calls yield two
  // independent graphs.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context application) {
      Preconditions.checkNotNull(application);
      return new DaggerAppComponent(application);
    }
  }

  // All six factory classes follow this pattern: reject a null instance, then wrap it in the
  // matching Impl. Because they are inner classes, their Impl objects can reach the outer
  // component's dispatchingAndroidInjectorOfObject.
  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class AgreementActivitySubcomponentFactory implements ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent create(
        AgreementActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AgreementActivitySubcomponentImpl(instance);
    }
  }

  private final class ContactUsActivitySubcomponentFactory implements ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent create(
        ContactUsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ContactUsActivitySubcomponentImpl(instance);
    }
  }

  private final class AgreementDialogSubcomponentFactory implements FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent create(
        AgreementDialog instance) {
      Preconditions.checkNotNull(instance);
      return new AgreementDialogSubcomponentImpl(instance);
    }
  }

  private final class DedustFragmentSubcomponentFactory implements FragmentBindingModule_ContributeDedustFragment.DedustFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributeDedustFragment.DedustFragmentSubcomponent create(
        DedustFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DedustFragmentSubcomponentImpl(instance);
    }
  }

  private final class DrainageFragmentSubcomponentFactory implements FragmentBindingModule_ContributeDrainageFragment.DrainageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributeDrainageFragment.DrainageFragmentSubcomponent create(
        DrainageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DrainageFragmentSubcomponentImpl(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * The instance passed here is not stored, because the same object arrives again through
     * inject. All six Impl classes share this layout and differ only in target type and
     * members-injector class.
     */
    private MainActivitySubcomponentImpl(MainActivity instance) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has a single key, MainViewModel, whatever the injected class.
      // MainViewModel_Factory.create() supplies the provider, and the raw cast fits it to
      // Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    /**
     * Returns a new ViewModelFactory on each call, so every injected object receives its own
     * factory instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Sets the dispatcher first, then the view model factory. The dispatcher is rebuilt here and
     * has the same six entries as the application's.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class AgreementActivitySubcomponentImpl implements ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent {
    private AgreementActivitySubcomponentImpl(AgreementActivity instance) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AgreementActivity instance) {
      injectAgreementActivity(instance);
    }

    private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
      // Same two members as MainActivity, set through InjectActivity_MembersInjector.
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class ContactUsActivitySubcomponentImpl implements ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent {
    private ContactUsActivitySubcomponentImpl(ContactUsActivity instance) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ContactUsActivity instance) {
      injectContactUsActivity(instance);
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      // Same two members, set through InjectActivity_MembersInjector; the view model map again
      // holds only MainViewModel.
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class AgreementDialogSubcomponentImpl implements FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent {
    private AgreementDialogSubcomponentImpl(AgreementDialog instance) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AgreementDialog instance) {
      injectAgreementDialog(instance);
    }

    private AgreementDialog injectAgreementDialog(AgreementDialog instance) {
      // The dialog goes through InjectDialogFragment_MembersInjector instead of the activity
      // injector, but receives the same two kinds of value.
      InjectDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class DedustFragmentSubcomponentImpl implements FragmentBindingModule_ContributeDedustFragment.DedustFragmentSubcomponent {
    private DedustFragmentSubcomponentImpl(DedustFragment instance) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(DedustFragment instance) {
      injectDedustFragment(instance);
    }

    private DedustFragment injectDedustFragment(DedustFragment instance) {
      // Fragments use InjectFragment_MembersInjector, and each receives its own new dispatcher and
      // ViewModelFactory.
      InjectFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class DrainageFragmentSubcomponentImpl implements FragmentBindingModule_ContributeDrainageFragment.DrainageFragmentSubcomponent {
    private DrainageFragmentSubcomponentImpl(DrainageFragment instance) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(DrainageFragment instance) {
      injectDrainageFragment(instance);
    }

    private DrainageFragment injectDrainageFragment(DrainageFragment instance) {
      // Same steps as the other fragment subcomponent: a fresh dispatcher, then a ViewModelFactory
      // with the single MainViewModel entry.
      InjectFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
