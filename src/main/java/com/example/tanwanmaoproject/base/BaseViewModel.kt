/*
 * Base class for view models that run requests in viewModelScope. Clearing the view model cancels
 * any request still running, and that cancellation reaches the cancel handler.
 */
package com.example.tanwanmaoproject.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    /**
     * Runs the request block on the IO dispatcher. A failure calls error, a cancellation calls
     * cancel; both run on the main thread, since the handlers assign LiveData.value.
     */
    fun launch(
        block: suspend () -> Unit,
        error: (Throwable) -> Unit = {},
        cancel: (Throwable) -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: CancellationException) {
                cancel(e)
            } catch (e: Throwable) {
                // Both handlers do nothing by default, so a caller that passes no error handler
                // only gets the stack trace printed here.
                e.printStackTrace()
                error(e)
            }
        }
    }
}
