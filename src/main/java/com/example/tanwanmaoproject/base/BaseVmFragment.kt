package com.example.tanwanmaoproject.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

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
        mBinding = getViewBinding()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As in BaseVmActivity: observers are set before initView and initData.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        observe()
        initView()
        initData()
        setListener()
    }

    open fun observe() {}

    open fun initView() {}

    open fun initData() {}

    open fun setListener() {}
}
