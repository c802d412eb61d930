/*
 * The count and the pages come straight from fragmentList, which is held by reference. Position
 * must stay below its size, and a changed list needs notifyDataSetChanged.
 */
package com.example.tanwanmaoproject.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of the signing steps, in list order. Only the page shown is resumed, so each step's
 * onResume runs when it comes into view.
 */
class ImproveInformationPageAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]
}
