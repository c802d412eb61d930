/*
 * Shows a bottom sheet that lists the given QryHotGameBean records in a RecyclerView through
 * ScopeOfBusinessAdapter. The constructor stores the records, and initPopupContent binds them once
 * when the content is built. Both the close icon and the commit button only dismiss the popup.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.ScopeOfBusinessAdapter
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.lxj.xpopup.core.BottomPopupView

class ScopeOfBusinessPopupView : BottomPopupView {
    val mContext: Context
    /**
     * Stored from the constructor but never read in this class.
     */
    var mealType = ""
    private var scopeOfBusinessAdapter: ScopeOfBusinessAdapter? = null
    var record: List<QryHotGameBean>

    constructor(
        mContext: Context,
        mealType: String = "",
        record: List<QryHotGameBean>
    ) : super(mContext) {

        this.mContext = mContext
        this.mealType = mealType
        this.record = record
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_scopeofbusiness
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        scopeOfBusinessAdapter = ScopeOfBusinessAdapter()
        findViewById<RecyclerView>(R.id.myScopeOfBusinessRecyclerView).adapter =
            scopeOfBusinessAdapter
        // Hands the record list to the adapter after the adapter is attached to the RecyclerView.
        scopeOfBusinessAdapter?.setList(record)

        findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            dismiss()
        }
    }
}
