/*
 * Binds real-time trade records to rows of a vertical banner: getView inflates the row, and
 * setItem fills in the avatar, a one-line trade summary and a click handler that passes the bound
 * record to the OnBackClickListener given to the constructor.
 */
package com.example.tanwanmaoproject.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryRealTimeDataBean
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.view.verticalbannerview.BaseBannerAdapter
import com.example.tanwanmaoproject.view.verticalbannerview.VerticalBannerView
import com.makeramen.roundedimageview.RoundedImageView

class BroadcastAdapter(datas: List<QryRealTimeDataBean?>?, onBackClickListener1: OnBackClickListener) :
    BaseBannerAdapter<QryRealTimeDataBean?>(datas) {
    private val onBackClickListener1 = onBackClickListener1
    override fun getView(parent: VerticalBannerView): View {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_broadcast, null);
        return view
    }

    override fun setItem(view: View, data: QryRealTimeDataBean?) {
        val myUrl = data?.headImg
        // The avatar shows only for a non-empty headImg; otherwise it is set GONE so a reused row
        // drops an earlier avatar.
        if (data != null && myUrl != null && myUrl.isNotEmpty()) {
            view.findViewById<ImageView>(R.id.myHeader).setVisibility(View.VISIBLE)
            val myHeader: RoundedImageView = view.findViewById(R.id.myHeader)
            GlideUtils.loadFilletedCorner(
                myHeader, myUrl)
        } else {
            view.findViewById<ImageView>(R.id.myHeader).setVisibility(View.GONE)
        }

        val tvGoodsName: TextView = view.findViewById(R.id.tvGoodsName)
        val ssb = SpannableStringBuilder()
        //设置第一段文字

        val firstText = data?.nickName?.take(1) + "*" + data?.saleOrBuyAcc + " " +
                data?.amt + "元"
        // The text is the first character of nickName, "*", the account, then the amount with 元.
        // A null field is printed as "null".
        ssb.append(firstText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }

        val highlightStringBegin = data?.nickName?.take(1) +
                data?.saleOrBuyAcc?.take(1)
        // start is the length of the first letters of nickName and account, e.g. "Tom" and "abc"
        // give "Ta", so start is 2.
        val start = highlightStringBegin.toString().length

        val highlightStringEnd = data?.nickName?.take(1) +
                data?.saleOrBuyAcc?.take(1)
        // With amt "12.5", end is 2 + 4 + 5 = 11, the length of "T*abc 12.5元"; a null data or amt
        // makes the !! throw.
        val end = highlightStringEnd.toString().length + data?.amt?.length!! + 5

        // minOf keeps end within the builder when end exceeds the text length.
        ssb.setSpan(null, start, minOf(end, ssb.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvGoodsName.setText(ssb)

        view.findViewById<View>(R.id.itemView).setOnClickListener(View.OnClickListener {
            onBackClickListener1.onItem(
                data
            )
        })
    }


    fun interface OnBackClickListener {
        fun onItem(item: QryRealTimeDataBean?)
    }
}
