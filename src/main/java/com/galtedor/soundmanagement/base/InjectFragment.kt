/*
 * Gives subclass fragments Dagger member injection, a view binding created by reflection, and
 * lazily resolved ViewModels. In onAttach the injector and ViewModelFactory fields are filled
 * before any other setup. onCreateView reads the binding class from the subclass's type argument
 * and calls its static inflate method, and onDestroyView drops the binding again. Both ViewModel
 * helpers depend on viewModelFactory, so their values must first be read after onAttach.
 */
package com.galtedor.soundmanagement.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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

abstract class InjectFragment<VB: ViewBinding> : Fragment(), HasAndroidInjector {

    /**
     * Null outside the view lifecycle, so reading mViewBinding there throws.
     */
    private var _mViewBinding: VB? = null

    /**
     * 这个viewBinding只能在onCreateView和onDestroyView之间使用
     */
    val mViewBinding: VB get() = _mViewBinding!!

    /**
     * Resolved on first access and cached; first access before attach throws from requireActivity.
     */
    val fragmentActivity by lazy { requireActivity() }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so sibling fragments asking for the same class share one
     * instance.
     */
    inline fun <reified VM: ViewModel> lazyViewModel(): Lazy<VM> {
        return lazy {
            ViewModelProvider(fragmentActivity, viewModelFactory).get(VM::class.java)
        }
    }

    /**
     * Scoped to this fragment, so the ViewModel lives and dies with it.
     */
    inline fun <reified VM: ViewModel> lazySelfViewModel(): Lazy<VM> {
        return lazy {
            ViewModelProvider(this, viewModelFactory).get(VM::class.java)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super so injected fields exist for everything after attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        try {
            // Requires the runtime class to extend InjectFragment directly with a concrete binding
            // class as its type argument.
            val type =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
            val inflate = type.getMethod("inflate", LayoutInflater::class.java)
            // inflate is static, hence the null receiver.
            _mViewBinding = inflate.invoke(null, layoutInflater) as VB
            return mViewBinding.root
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Reached only after one of the three reflection failures, leaving the fragment without a
        // view.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mViewBinding = null
    }

}
