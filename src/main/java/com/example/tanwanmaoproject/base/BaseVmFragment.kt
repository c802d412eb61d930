/*
 * A base fragment that gets its binding from the subclass and creates a view model scoped to this
 * fragment. Once the view exists, it calls observe, initView, initData and setListener in that
 * order. It registers with EventBus only when the subclass declares @Subscribe methods, and
 * unregisters when the view is destroyed.
 */
package com.example.tanwanmaoproject.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: VB
        protected set

    lateinit var mViewModel: VM
        protected set

    abstract fun getViewBinding(): VB

    protected abstract fun viewModelClass(): Class<VM>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container are not used here, so getViewBinding must inflate the binding
        // itself.
        mBinding = getViewBinding()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As in BaseVmActivity: observers are set before initView and initData.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        // As in BaseVmActivity; EventBus throws on a subscriber with no @Subscribe method.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) } && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        observe()
        initView()
        initData()
        // Listeners are attached last, after the views and data have been set up.
        setListener()
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated, so a fragment coming back from the back
        // stack registers again when its view is recreated.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    open fun observe() {}

    open fun initView() {}

    open fun initData() {}

    open fun setListener() {}
}
