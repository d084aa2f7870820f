/*
 * Gives activities Dagger injection, a view binding built from their type argument, and ViewModels
 * from an injected factory. Injection runs before super.onCreate. The binding class is then read
 * reflectively from the concrete class's direct superclass, so that superclass must name a
 * concrete binding as its first type argument. Setting the binding root as the content view
 * triggers any setContentView override in subclasses.
 */
package com.galtedor.soundmanagement.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galtedor.soundmanagement.dagger.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 * @description 支持依赖注入的Activity基类
 */
abstract class InjectActivity<VB : ViewBinding> : AppCompatActivity(), HasAndroidInjector {

    /**
     * Holds the binding only from inflation until onDestroy. mViewBinding throws outside that
     * span, or if inflation failed.
     */
    private var _binding: VB? = null
    protected val mViewBinding: VB
        get() = _binding!!

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved on first access, which must come after onCreate has injected viewModelFactory. The
     * ViewModel is scoped to this activity.
     */
    inline fun <reified VM : ViewModel> lazyViewModel(): Lazy<VM> {
        return lazy {
            ViewModelProvider(this, viewModelFactory).get(VM::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //开启依赖注入
        AndroidInjection.inject(this)
        // By this point injection has run, so the injected fields are set before the rest of
        // creation.
        super.onCreate(savedInstanceState)
        try {
            //获取泛型VB中inflate(inflater: LayoutInflater)方法并执行
            val superClass = javaClass.genericSuperclass
            val type = (superClass as ParameterizedType).actualTypeArguments[0] as Class<VB>
            // Each generated binding class has a static inflate(LayoutInflater), so it is invoked
            // with a null receiver.
            val method = type.getMethod("inflate", LayoutInflater::class.java)
            _binding = method.invoke(null, layoutInflater) as VB
            // Reflection failures are only printed; the activity then has no content and no
            // binding.
            setContentView(mViewBinding.root)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    /**
     * Fragments inside this activity are injected through this injector.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, so subclass teardown inside super can still read the
        // binding.
        _binding = null
    }

}
