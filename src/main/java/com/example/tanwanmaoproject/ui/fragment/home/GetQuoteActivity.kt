/*
 * Builds a form screen with two image-slot grids, three yes/no toggle pairs and a wheel option
 * picker. initView seeds each grid's backing list with one empty string, which the adapter shows
 * as an add slot, and setListener then wires the toggles and the grid clicks. Tapping an empty
 * slot records the target grid in stType and opens a single-image gallery picker. The picker's
 * callback puts the chosen path at the front of that grid's list and drops the add slot once more
 * than three entries exist. Closing an image removes it and restores the add slot when fewer than
 * three remain.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.ScreenshotAdapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityGetquoteBinding
import com.example.tanwanmaoproject.utils.GlideEngine
import com.example.tanwanmaoproject.utils.ImageCompressEngine
import com.example.tanwanmaoproject.utils.MyUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 *  function: 账号回收
 */
class GetQuoteActivity : BaseVmActivity<ActivityGetquoteBinding, BaseViewModel>() {

     /**
      * setListener reaches the adapters through ?. calls, so if it ran before initView created
      * them, no click handling would be attached.
      */
     var ShiMinAdapter: ScreenshotAdapter? = null
     var zhangHaoAdapter: ScreenshotAdapter? = null
     /**
      * Each list is changed in place and then followed by notifyDataSetChanged to redraw its grid;
      * an empty string entry stands for the add slot.
      */
     val zhangHaoList: MutableList<String> = ArrayList()
     val ShiMinList: MutableList<String> = ArrayList()

     companion object {
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, GetQuoteActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }
    /**
     * Picks the grid that the next picker result goes to: "1" means zhangHaoList and "2" means
     * ShiMinList. The when in showPhoto ignores any other value.
     */
    var stType="1"

    override fun getViewBinding(): ActivityGetquoteBinding {
        return ActivityGetquoteBinding.inflate(layoutInflater)
    }

    override fun viewModelClass() = BaseViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.setText("账号回收")
        zhangHaoAdapter= ScreenshotAdapter()
        mBinding.myScreenshotRecyclerView.setAdapter(zhangHaoAdapter)
        // The single empty string renders as the add slot, so the grid starts with one tappable
        // cell.
        zhangHaoList.add("")
        zhangHaoAdapter?.setNewData(zhangHaoList)

        ShiMinAdapter= ScreenshotAdapter()
        mBinding.myRealNameRecyclerView.setAdapter(ShiMinAdapter)
        ShiMinList.add("")
        ShiMinAdapter?.setNewData(ShiMinList)


    }


    override fun setListener() {
        mBinding.clGameClassification.setOnClickListener {
            showDianLie()
        }
        mBinding.clGameAreaService.setOnClickListener {
            showDianLie()
        }

        // Each pair acts like a radio group: the tapped view is selected and its sibling cleared,
        // so after any tap exactly one of the pair is selected.
        mBinding.tvNoPreventAddiction.setOnClickListener {
            mBinding.tvNoPreventAddiction.setSelected(true)
            mBinding.tvYesPreventAddiction.setSelected(false)
        }
        mBinding.tvYesPreventAddiction.setOnClickListener {
            mBinding.tvNoPreventAddiction.setSelected(false)
            mBinding.tvYesPreventAddiction.setSelected(true)
        }
        mBinding.tvNoAccountSource.setOnClickListener {
            mBinding.tvNoAccountSource.setSelected(true)
            mBinding.tvYesAccountSource.setSelected(false)
        }
        mBinding.tvYesAccountSource.setOnClickListener {
            mBinding.tvNoAccountSource.setSelected(false)
            mBinding.tvYesAccountSource.setSelected(true)
        }
        mBinding.tvNoRealName.setOnClickListener {
            mBinding.tvNoRealName.setSelected(true)
            mBinding.tvYesRealName.setSelected(false)
        }
        mBinding.tvYesRealName.setOnClickListener {
            mBinding.tvNoRealName.setSelected(false)
            mBinding.tvYesRealName.setSelected(true)
        }
        //     账号截图
        zhangHaoAdapter?.addChildClickViewIds(R.id.ivClose,R.id.myHeaderBg,R.id.myHeaderBgAdd)
        zhangHaoAdapter?.setOnItemChildClickListener{adapter, view, position ->
            when(view.id){
                R.id.ivClose->{
                    // Removes the tapped entry, then appends an empty add slot at the end only if
                    // the list fell below three and backSt finds no blank. Example: with three
                    // images, closing one leaves two images and no blank, so a blank is appended
                    // and the grid shows two images plus the add slot.
                    zhangHaoList.removeAt(position)
                    if(zhangHaoList.size<3){
                        if(backSt(zhangHaoList)==false){
                            zhangHaoList.add(zhangHaoList.size,"")
                        }
                    }
                    zhangHaoAdapter?.notifyDataSetChanged()
                }
                // Only a blank entry (the add slot) opens the picker; tapping a cell that already
                // holds a path does nothing.
                R.id.myHeaderBg,R.id.myHeaderBgAdd->{
                    val stValue=zhangHaoAdapter?.getItem(position)
                    if(stValue.isNullOrEmpty()){
                        // stType must be set before showPhoto, because the picker callback reads
                        // it to choose which list gets the image.
                        stType="1"
                        showPhoto()
                    }
                }
            }
        }
        //实名照片
        ShiMinAdapter?.addChildClickViewIds(R.id.ivClose,R.id.myHeaderBg,R.id.myHeaderBgAdd)
        // Same close and add flow as the zhangHao grid, but tagged "2" so the result lands in
        // ShiMinList.
        ShiMinAdapter?.setOnItemChildClickListener{adapter, view, position ->
            when(view.id){
                R.id.ivClose->{
                    ShiMinList.removeAt(position)
                    if(ShiMinList.size<3){
                        if(backSt(ShiMinList)==false){
                            ShiMinList.add(ShiMinList.size,"")
                        }
                    }
                    ShiMinAdapter?.notifyDataSetChanged()
                }
                R.id.myHeaderBg,R.id.myHeaderBgAdd->{
                    val stValue=ShiMinAdapter?.getItem(position)
                    if(stValue.isNullOrEmpty()){
                        stType="2"
                        showPhoto()
                    }
                }
            }
        }
    }

    private fun showPhoto() {
        // 防止同一次选择的结果被重复处理
        var showPhoto=true
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setCompressEngine(ImageCompressEngine())// 设置图片压缩引擎
            .setImageEngine(GlideEngine.createGlideEngine())//设置Imageglide加载引擎
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if(showPhoto==false)return
                    showPhoto=false

                    when(stType){
                        "1" -> {
                            // Uses the compressed file path when compression happened, otherwise
                            // the original path. A null path is stored as an empty string, which
                            // the grid then treats as another add slot.
                            val headImgPath =if(result?.get(0)?.isCompressed()==true)  result?.get(0)?.getCompressPath() else result?.get(0)?.getRealPath()
                            zhangHaoList.add(0,headImgPath?:"")
                            // 10000 means no blank was found, and the loop keeps the last blank
                            // index. A blank is removed only once the list exceeds three entries.
                            // Example: ["a","b",""] plus a new image gives ["new","a","b",""],
                            // size 4, so the blank at index 3 is removed and three images remain
                            // with no add slot. ["a",""] plus a new image gives size 3, so the add
                            // slot stays.
                            var choseIndex=10000
                            if(zhangHaoList.size>3){
                                zhangHaoList.forEachIndexed { index, s ->
                                    if(s.isNullOrEmpty()){
                                        choseIndex=index
                                    }
                                }
                            }
                            if(choseIndex!=10000){
                                zhangHaoList.removeAt(choseIndex)
                            }
                            zhangHaoAdapter?.notifyDataSetChanged()
                        }

                        "2" -> {
                            // Same insert-and-trim steps as the "1" branch, applied to ShiMinList.
                            val headImgPath =if(result?.get(0)?.isCompressed()==true)  result?.get(0)?.getCompressPath() else result?.get(0)?.getRealPath()
                            ShiMinList.add(0,headImgPath?:"")
                            var choseIndex=10000
                            if(ShiMinList.size>3){
                                ShiMinList.forEachIndexed { index, s ->
                                    if(s.isNullOrEmpty()){
                                        choseIndex=index
                                    }
                                }
                            }
                            if(choseIndex!=10000){
                                ShiMinList.removeAt(choseIndex)
                            }
                            ShiMinAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                // Cancelling leaves both lists unchanged.
                override fun onCancel() {
                }
            })
    }

    /**
     * Reports whether the list already holds an add slot: true if any entry is null, empty or
     * exactly one character long. The close handlers use this so they never append a second blank.
     */
    private fun backSt(myList: List<String>): Boolean {
        return myList.any { it.isNullOrEmpty()||it.length==1}
    }




  /**
   * Refilled on each showDianLie call; clearing it first keeps repeated opens from duplicating the
   * five options.
   */
  private  val myDataList: MutableList<String> = ArrayList()
  private  var choseItemType:String=""
    private fun showDianLie() {
        // A new picker is built on every call, styled, loaded with myDataList and shown with index
        // 2 preselected.
        val picker = OptionPicker(this)
        myDataList.clear()
        myDataList.add("和平回收")
        myDataList.add("原神回收")
        myDataList.add("使命召唤")
        myDataList.add("英雄联盟")
        myDataList.add("穿越火线")
        picker.topLineView.setBackgroundResource(R.color.color_E6E6E6)
        picker.footerView.setBackgroundResource(R.color.color_E6E6E6)
        picker.cancelView.textSize = 15f
        picker.cancelView.setTextColor(resources.getColor(R.color.color_999999))
        picker.okView.textSize = 15f
        picker.okView.setTextColor(resources.getColor(R.color.color_FF2A2A))
        picker.setBackgroundResource(R.drawable.bg_ffffff_top_r12)
        picker.setOnOptionPickedListener { position: Int, item: Any ->

        }
        val layout = picker.wheelLayout

        // Text sizes, curtain radius and side padding are given in dp and converted with
        // MyUtils.dip2px; setPadding needs Int values, hence toInt.
        layout.setTextSize(MyUtils.dip2px(this, 13f))
        layout.setSelectedTextSize(MyUtils.dip2px(this, 14f))
        layout.setSelectedTextBold(true)
        layout.setCurtainEnabled(true)
        layout.setCurtainColor(resources.getColor(R.color.white))
        layout.setCurtainRadius(MyUtils.dip2px(this, 10f))
        layout.setPadding(MyUtils.dip2px(this, 30f).toInt(), 0, MyUtils.dip2px(this, 30f).toInt(), 0)
        picker.setData(myDataList)
        picker.setDefaultPosition(2)
        picker.show()
    }
}
