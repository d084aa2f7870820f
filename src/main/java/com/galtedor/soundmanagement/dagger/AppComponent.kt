/*
 * Root singleton Dagger graph for the application, joining the support-injection module with the
 * activity, fragment and ViewModel binding modules to inject MyApplication.
 */
package com.galtedor.soundmanagement.dagger

import android.content.Context
import com.galtedor.soundmanagement.MyApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityBindingModule::class,
        FragmentBindingModule::class,
        ViewModelBindingModule::class
    ]
)
interface AppComponent: AndroidInjector<MyApplication> {

    @Component.Factory
    interface Factory{

        /**
         * The context passed here becomes a bindable Context anywhere in the graph.
         */
        fun create(@BindsInstance applicationContext: Context): AppComponent
    }

}
