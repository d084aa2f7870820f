package com.galtedor.soundmanagement.base

import androidx.lifecycle.ViewModel

/**
 * @description ViewModel基类
 */
abstract class BaseViewModel : ViewModel() {
}
