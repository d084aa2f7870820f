package com.galtedor.soundmanagement.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Dialog base that calls initView() once the dialog's view exists. A subclass must name its
 * binding type directly, since InjectDialogFragment reads it from the direct superclass.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : InjectDialogFragment<VB>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}
}
