/*
 * Fragment that inflates its layout binding with the base view model and performs no view setup or
 * data loading.
 */
package com.example.tanwanmaoproject.ui.fragment

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentSalesnumberBinding

class SalesNumberFragment : BaseVmFragment<FragmentSalesnumberBinding, BaseViewModel>() {


    override fun getViewBinding(): FragmentSalesnumberBinding {
        return FragmentSalesnumberBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Left empty, so the screen shows only what the inflated layout declares.
     */
    override fun initView() {

    }
}
