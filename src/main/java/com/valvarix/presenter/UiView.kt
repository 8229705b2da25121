package com.valvarix.presenter

/**
 * What a screen shows of a request that Presenter runs for it.
 */
interface UiView {
    fun SetupListener()
    fun ViewLoading(loading: Boolean)
    fun ViewSuccess(response: Any?)
    fun ViewError(msg: String)
}
