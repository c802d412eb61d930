/*
 * Supplies banner pages for a QryBannerBean list. onCreateHolder inflates banner_image into a
 * NewHomeBannerImageHolder, and onBindView loads the item's bannerImg into that holder's imageView
 * with rounded corners through GlideUtils.
 */
package com.example.tanwanmaoproject.adapter

import android.content.Context
import android.view.ViewGroup
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryBannerBean
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.utils.NewHomeBannerImageHolder
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class NewHomeBannerAdapter(mContext: Context, mDatas: List<QryBannerBean>): BannerAdapter<QryBannerBean,NewHomeBannerImageHolder>(mDatas)  {
    var mContext: Context = mContext

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): NewHomeBannerImageHolder {
        return NewHomeBannerImageHolder(BannerUtils.getView(parent, R.layout.banner_image))
    }

    override fun onBindView(holder: NewHomeBannerImageHolder, data: QryBannerBean?, position: Int, size: Int) {
        //图片加载自己实现
        var imageView=holder.imageView
        var bannUrl="";
        // data is nullable, and let runs even when it is null. A null item or a null bannerImg
        // therefore passes an empty URL to GlideUtils instead of skipping the load.
        data.let {
            bannUrl = data?.bannerImg ?: "";
        }
        GlideUtils.loadFilletedCorner(imageView, bannUrl)
    }

}
