/*
 * Application that stores itself in a companion singleton, builds the Dagger graph only in the
 * main process and initialises MMKV in every process. androidInjector calls initDagger before
 * returning the injector, so a process that skipped the build still gets it on first request. The
 * volatile field and double-checked lock limit concurrent first calls to one build.
 */
package com.galtedor.soundmanagement

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV
import com.galtedor.soundmanagement.dagger.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class MyApplication : Application(), HasAndroidInjector {

    @Inject
    @Volatile
    lateinit var injector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        instance = this
        if (isMainProcess()) {
            initDagger()  //只在主进程初始化 Dagger
        }
        //mmkv 初始化
        MMKV.initialize(this)
    }

    // 初始化 Dagger
    private fun initDagger() {
        if (!::injector.isInitialized) {
            synchronized(this) {
                if (!::injector.isInitialized) {
                    applicationInjector().inject(this)
                }
            }
        }
    }

    private fun isMainProcess(): Boolean {
        val myPid = android.os.Process.myPid()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The list may be null; the entry with this pid decides, and the default main process is
        // named after the package.
        activityManager.runningAppProcesses?.forEach {
            if (it.pid == myPid) {
                return packageName == it.processName  // 关键：检查进程名
            }
        }
        return packageName == ""
    }

    private fun applicationInjector(): AndroidInjector<MyApplication> {
        return DaggerAppComponent.factory().create(applicationContext)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        initDagger()  // 兜底：确保 Dagger 已初始化
        return injector
    }

    companion object {
        private lateinit var instance: MyApplication
        /**
         * Throws if read before onCreate has assigned instance.
         */
        fun getInstance() = instance
    }


}
