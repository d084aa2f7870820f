/*
 * Empty BaseViewModel subclass made available to Dagger through its injectable constructor.
 */
package com.galtedor.soundmanagement

import com.galtedor.soundmanagement.base.BaseViewModel
import javax.inject.Inject

class MainViewModel @Inject constructor(
) : BaseViewModel() {

}
