/*
 * Robolectric check that the Application is MyApplication's instance and holds an injector. It
 * also checks that the launched MainActivity gets its injector and a view-model factory able to
 * build MainViewModel, and shows the bottom bar.
 */
package com.galtedor.soundmanagement

import android.view.View
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appSetsUpDaggerAndTheLauncherShowsMainActivity() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertSame(app, MyApplication.getInstance())
        assertNotNull(app.injector)

        val activity = Host.launch().get() as MainActivity
        // Injected through DaggerAppComponent; the factory builds MainViewModel.
        assertNotNull(activity.dispatchingAndroidInjector)
        // Getting MainViewModel through the injected factory fails the test if the factory cannot
        // build it.
        assertNotNull(ViewModelProvider(activity, activity.viewModelFactory).get(MainViewModel::class.java))
        assertTrue(activity.findViewById<View>(R.id.bnv).isShown)
    }
}
