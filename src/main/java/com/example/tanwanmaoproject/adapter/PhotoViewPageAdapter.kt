/*
 * One page per image address, in list order.
 */
package com.example.tanwanmaoproject.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.tanwanmaoproject.ui.fragment.my.PhotoViewFragment

//查看大图的 ViewPager Adapter：每张图片一页 PhotoViewFragment
class PhotoViewPageAdapter(fragmentManager: FragmentManager, private val imageList: List<String>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = imageList.size

    /**
     * A new PhotoViewFragment is built on each call. FragmentStatePagerAdapter calls getItem again
     * when a destroyed page returns, so pages never share fragment instances.
     */
    override fun getItem(position: Int): Fragment = PhotoViewFragment.newInstance(imageList[position])
}
