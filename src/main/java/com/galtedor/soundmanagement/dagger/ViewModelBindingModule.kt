/*
 * Puts MainViewModel's provider into the class-keyed ViewModel map that ViewModelFactory receives;
 * each further ViewModel needs a similar @Binds @IntoMap method.
 */
package com.galtedor.soundmanagement.dagger

import androidx.lifecycle.ViewModel
import com.galtedor.soundmanagement.MainViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelBindingModule {

    /**
     * 这里可以注册XXXViewModel
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel
}
