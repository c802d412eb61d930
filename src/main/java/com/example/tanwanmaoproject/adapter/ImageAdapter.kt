/*
 * Banner pages for a list of image addresses, each drawn into the imageView of a
 * NewHomeBannerImageHolder.
 */
package com.example.tanwanmaoproject.adapter

import android.view.ViewGroup
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.utils.NewHomeBannerImageHolder
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

//商品详情轮播图的 Adapter：每页一张图片地址
class ImageAdapter(mDatas: List<String>) : BannerAdapter<String, NewHomeBannerImageHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): NewHomeBannerImageHolder {
        // BannerUtils.getView inflates banner_image for the parent, and the holder wraps that
        // view.
        return NewHomeBannerImageHolder(BannerUtils.getView(parent, R.layout.banner_image))
    }

    override fun onBindView(holder: NewHomeBannerImageHolder, data: String?, position: Int, size: Int) {
        // The banner may pass null data, which is replaced with "" before loading.
        GlideUtils.loadFilletedCorner(holder.imageView, data ?: "")
    }
}
