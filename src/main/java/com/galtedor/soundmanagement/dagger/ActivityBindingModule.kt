/*
 * Generates a Dagger injector for each of the three activities so they can be member-injected at
 * runtime; any further activity needs its own @ContributesAndroidInjector method here.
 */
package com.galtedor.soundmanagement.dagger

import com.galtedor.soundmanagement.AgreementActivity
import com.galtedor.soundmanagement.ContactUsActivity
import com.galtedor.soundmanagement.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    /**
     * 这里可以注册XXXActivity
     */
    @ContributesAndroidInjector
    abstract fun agreementActivity(): AgreementActivity

    @ContributesAndroidInjector
    abstract fun contactUsActivity(): ContactUsActivity

    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity
}
