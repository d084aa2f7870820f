/*
 * Gives dialog fragments Dagger injection, a reflectively inflated view binding and ViewModels
 * from an injected factory. Injection happens in onAttach before super.onAttach. The binding is
 * inflated in onCreateView from the first type argument of the concrete class's direct superclass
 * and released in onDestroyView. There are two ViewModel accessors: one shares instances with the
 * host activity, the other scopes them to this fragment.
 */
package com.galtedor.soundmanagement.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galtedor.soundmanagement.dagger.ViewModelFactory
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 * @description 支持依赖注入的DialogFragment基类
 */
abstract class InjectDialogFragment<VB : ViewBinding> : AppCompatDialogFragment(), HasAndroidInjector {

    /**
     * Valid only between onCreateView and onDestroyView, since the fragment can outlive its view.
     */
    private var _binding: VB? = null
    protected val mViewBinding: VB
        get() = _binding!!

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The first read must happen while the fragment is attached, or requireActivity throws. After
     * that the activity is cached.
     */
    val fragmentActivity: FragmentActivity by lazy { requireActivity() }

    /**
     * Scoped to the host activity, so fragments of the same activity asking for the same class get
     * the same instance.
     */
    inline fun <reified VM : ViewModel> lazyViewModel(): Lazy<VM> {
        return lazy {
            ViewModelProvider(fragmentActivity, viewModelFactory).get(VM::class.java)
        }
    }

    /**
     * Scoped to this fragment and cleared when the fragment is destroyed.
     */
    inline fun <reified VM : ViewModel> lazySelfViewModel(): Lazy<VM> {
        return lazy {
            ViewModelProvider(this, viewModelFactory).get(VM::class.java)
        }
    }

    override fun onAttach(context: Context) {
        //开启依赖注入
        AndroidSupportInjection.inject(this)
        // Injection precedes super.onAttach, so the injected fields are set before the rest of
        // attachment runs.
        super.onAttach(context)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Uses the fragment's own layoutInflater rather than the inflater parameter and ignores
     * container. A reflection failure returns null, so no view is shown.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            //获取泛型VB中inflate(inflater: LayoutInflater)方法
            val superClass = javaClass.genericSuperclass
            val type = (superClass as ParameterizedType).actualTypeArguments[0] as Class<VB>
            val method = type.getMethod("inflate", LayoutInflater::class.java)
            _binding = method.invoke(null, layoutInflater) as VB
            return mViewBinding.root
        } catch (e : NoSuchMethodException) {
            e.printStackTrace()
        } catch (e : IllegalAccessException) {
            e.printStackTrace()
        } catch (e : InvocationTargetException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because the fragment instance can live on without its view.
        _binding = null
    }
}
