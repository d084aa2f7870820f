/*
 * Generates a Dagger injector for each of these three fragment types, which they use when injected
 * through AndroidSupportInjection; a new injected fragment needs its own method here.
 */
package com.galtedor.soundmanagement.dagger

import com.galtedor.soundmanagement.AgreementDialog
import com.galtedor.soundmanagement.DedustFragment
import com.galtedor.soundmanagement.DrainageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBindingModule {

    /**
     * 这里可以注册XXXFragment
     */
    @ContributesAndroidInjector
    abstract fun contributeAgreementDialog(): AgreementDialog

    @ContributesAndroidInjector
    abstract fun contributeDedustFragment(): DedustFragment

    @ContributesAndroidInjector
    abstract fun contributeDrainageFragment(): DrainageFragment
}
