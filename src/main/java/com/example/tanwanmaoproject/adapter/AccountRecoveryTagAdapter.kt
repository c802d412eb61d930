/*
 * Gives FlexTags one tvTitle chip per string. The count comes from myData.size, so bound positions
 * always stay within the list.
 */
package com.example.tanwanmaoproject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welneza.libflextags.view.FlexTags
import com.example.tanwanmaoproject.R

/**
 * One chip per tag of a recycled account, in list order.
 */
class AccountRecoveryTagAdapter(private val myData: List<String>) : FlexTags.Adapter() {

    override fun onCreateView(parent: ViewGroup): View {
        // Inflated with no parent, so the layout_ attributes on the root of item_flextagtopsearch
        // are not applied here.
        return LayoutInflater.from(parent.context).inflate(R.layout.item_flextagtopsearch, null)
    }

    override fun onBindView(v: View, position: Int) {
        v.findViewById<TextView>(R.id.tvTitle).text = myData[position]
    }

    override fun getItemCount(): Int {
        return myData.size
    }
}
