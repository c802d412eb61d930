/*
 * Full-screen image gallery. startIntent puts a list of image sources and the starting index, as a
 * string, into the intent. initData reads them back, builds a PhotoViewPageAdapter over the list
 * and jumps the ViewPager to that index. The page-change listener keeps the position/total title
 * in step as the user swipes.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.example.tanwanmaoproject.adapter.PhotoViewPageAdapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityphotoviewBinding

class PhotoViewActivity : BaseVmActivity<ActivityphotoviewBinding, BaseViewModel>() {

    private var imageList: List<String>? = null
    /**
     * Zero-based index of the page to open; the title shows it one-based.
     */
    private var choseIndex = 0
    private var photoViewPageAdapter: PhotoViewPageAdapter? = null

    override fun getViewBinding(): ActivityphotoviewBinding {
        return ActivityphotoviewBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
        imageList = intent.getStringArrayListExtra("imageList")
        // The index arrives as a string and must parse as an integer, e.g. "2" opens the third
        // image.
        choseIndex = intent.getStringExtra("choseIndex")!!.toInt()
        // With no image list in the intent, no adapter is created and the pager stays empty.
        photoViewPageAdapter = imageList?.let { PhotoViewPageAdapter(supportFragmentManager, it) }

        mBinding.myViewPager.adapter = photoViewPageAdapter

        mBinding.myViewPager.currentItem = choseIndex //设置vp显示第几页

        // E.g. index 2 of 5 images reads 3/5.
        mBinding.tvTitile.text = "${choseIndex + 1}/${imageList?.size}"
    }

    override fun setListener() {
        mBinding.myViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mBinding.tvTitile.text = "${position + 1}/${imageList?.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }


    companion object {

        /**
         * The list is stored as an ArrayList extra, so the list passed in must be an ArrayList at
         * runtime.
         */
        fun startIntent(mContext: Context, imageList: List<String>, choseIndex: String) {
            val mIntent = Intent(mContext, PhotoViewActivity::class.java)
            mIntent.putStringArrayListExtra("imageList", imageList as ArrayList<String>)
            mIntent.putExtra("choseIndex", choseIndex)
            mContext.startActivity(mIntent)
        }
    }
}
