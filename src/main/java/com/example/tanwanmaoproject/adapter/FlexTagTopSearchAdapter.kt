/*
 * Supplies the FlexTags view with one text tag per string in myData and reports the tapped tag's
 * string back through OnClickItemListener.
 */
package com.example.tanwanmaoproject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welneza.libflextags.view.FlexTags
import com.example.tanwanmaoproject.R

class FlexTagTopSearchAdapter(private val myData: List<String>, private var onClickItemListener: OnClickItemListener) :
    FlexTags.Adapter() {

    override fun onCreateView(parent: ViewGroup): View {
        // The view is inflated without a parent, so the inflater applies no layout params from the
        // item root.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_flextagtopsearch, null)
        return view
    }

    override fun onBindView(v: View, position: Int) {
        val tvTitle1 = v.findViewById<TextView>(R.id.tvTitle)
        tvTitle1.text = myData[position]
        // The listener gets the string itself rather than its position, so callers need not keep
        // their own copy of the list.
        tvTitle1.setOnClickListener {
            onClickItemListener.onItemClick(myData[position])
        }
    }

    override fun getItemCount(): Int {
        return myData.size
    }


    interface OnClickItemListener{
        fun onItemClick(stKey:String)
    }
}
