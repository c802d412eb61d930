/*
 * Supplies FlexTags with one inflated view per search-history string: a clickable tab showing the
 * text, or the tvMoer image for an empty string. Clicks pass the text to a listener typed by
 * FlexTagTopSearchAdapter's interface.
 */
package com.example.tanwanmaoproject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welneza.libflextags.view.FlexTags
import com.example.tanwanmaoproject.R

class TagsHistoricalSearchAdapter(
    var mContext: Context, private val myData: List<String>,private var onClickItemListener: FlexTagTopSearchAdapter.OnClickItemListener
)  :FlexTags.Adapter() {
    override fun onCreateView(parent: ViewGroup): View {
        // With a null root, the layout's root layout_ attributes are not turned into layout params
        // here, so FlexTags receives the bare view.
        return LayoutInflater.from(parent.context).inflate(R.layout.item_tagshistoricalsearch, null)
    }
    override fun onBindView(v: View, position: Int) {
        if(myData[position].isNotEmpty()){
            v.findViewById<LinearLayout>(R.id.llTab).visibility = View.VISIBLE
            v.findViewById<ImageView>(R.id.tvMoer).visibility = View.GONE
            val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = myData[position]
            // The listener captures position and reads myData again when clicked; empty entries
            // get no listener set here.
            v.setOnClickListener {
                onClickItemListener.onItemClick(myData[position])
            }
        }else {
            v.findViewById<LinearLayout>(R.id.llTab).visibility = View.GONE
            v.findViewById<ImageView>(R.id.tvMoer).visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return myData.size
    }
    interface OnClickItemListener {
         fun onItemClick(stKey : String)
    }
}
