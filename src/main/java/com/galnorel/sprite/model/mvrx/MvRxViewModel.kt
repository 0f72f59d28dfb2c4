/*
 * Common base giving the app's view models BaseMvRxViewModel's setState, withState and execute.
 */
package com.galnorel.sprite.model.mvrx

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksState

abstract class MvRxViewModel<S : MavericksState>(initialState: S) : BaseMvRxViewModel<S>(initialState)
