/*
 * Shows one image, loaded with Glide from the source string given to newInstance, in a photo view.
 * A tap on the image or on the area outside it finishes the hosting activity.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.os.Bundle
import android.util.Log
import com.bumptech.glide.Glide
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentPhotoviewBinding

class PhotoViewFragment : BaseVmFragment<FragmentPhotoviewBinding, BaseViewModel>() {

    private var imageSrc = ""
    override fun getViewBinding(): FragmentPhotoviewBinding {
        return FragmentPhotoviewBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the source; initView reads it back with the
         * same literal "imageSrc".
         */
        private const val ARG_PARAM1 = "imageSrc"

        fun newInstance(imageSrc: String): PhotoViewFragment {
            val fragment = PhotoViewFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, imageSrc)
            fragment.arguments = args

            return fragment
        }
    }


    override fun initView() {
        // A missing argument becomes an empty string, and surrounding whitespace is trimmed before
        // Glide loads it.
        imageSrc = (arguments?.getString("imageSrc") ?: "").trim()
        Log.e("aa", "------------imageSrc==" + imageSrc)
        Glide.with(this)
            .load(imageSrc)
            .into(mBinding.myPhotoView)

        // Both tap listeners close the whole hosting activity, not just this fragment.
        mBinding.myPhotoView.setOnPhotoTapListener { view, x, y ->
            activity?.finish()
        }
        mBinding.myPhotoView.setOnOutsidePhotoTapListener {
            activity?.finish()
        }
    }
}
