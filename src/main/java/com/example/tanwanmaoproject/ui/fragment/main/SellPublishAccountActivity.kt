/*
 * Collects a game-account sale listing (title, description, up to 12 screenshots, game server,
 * basic parameters, account and password) and hands it to SellPublishAccountNextStepActivity. With
 * upType "1" it starts empty from the passed game bean; with "2" it asks the view model for the
 * existing goods detail and fills the form in observe. myImageList holds image paths followed by
 * an empty string that acts as the add slot, and the delete handler, showPhoto and the detail
 * observer all keep that layout. Basic parameters return through onActivityResult, and the server
 * comes from an OptionPicker built after postQryGameSrv succeeds.
 */
package com.example.tanwanmaoproject.ui.fragment.main

import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.ScreenshotAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.BasicParametersBean
import com.example.tanwanmaoproject.bean.ChoseBasicParametersBean
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.bean.SellPublishAccountNextStepBean
import com.example.tanwanmaoproject.databinding.ActivitySellpublishaccountBinding
import com.example.tanwanmaoproject.ui.pup.ConfirmMatterPopupView
import com.example.tanwanmaoproject.ui.pup.SellerNoticePopupView
import com.example.tanwanmaoproject.ui.viewmodel.PublishAccountViewModel
import com.example.tanwanmaoproject.utils.GlideEngine
import com.example.tanwanmaoproject.utils.ImageCompressEngine
import com.example.tanwanmaoproject.utils.MyUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

/**
 * 出售发布账号
 */

class SellPublishAccountActivity : BaseVmActivity<ActivitySellpublishaccountBinding, PublishAccountViewModel>() {

    private var gameBean: QryHotGameBean? = null
    /**
     * Read from the intent in both modes and passed unchanged to the next step.
     */
    private var stSelectPer: String = ""
    /**
     * Decides whether the goods detail is loaded, whether saving shows the seller notice, and
     * whether commit closes this screen.
     */
    private var upType: String = ""
    /**
     * Only set in edit mode; its goodsId drives the detail query and becomes the goodsId sent on
     * commit.
     */
    private var record: Record? = null

    // 基本参数
    private var basicParametersBean: BasicParametersBean? = null
    /**
     * Set only by onActivityResult or by a loaded detail with at least 7 confs; saving is blocked
     * until it is true.
     */
    private var basicParametersStatus: Boolean = false;
    private  var choseBasicParametersBean: ChoseBasicParametersBean? = null;


    private var qryFeeConfBean: QryFeeConfBean? = null
    private var qryFeeConfStatus: Boolean = false;

    // 储存图片数据
    private var publishAccountAdapter: ScreenshotAdapter? = null
    /**
     * An empty string in this list is the add slot, which backSt detects.
     */
    private var myImageList: MutableList<String> = ArrayList()//创建存放图片的集合
    /**
     * Used by the delete handler as the size limit below which an add slot may come back.
     */
    private var maxIndex = 12 //最大存放图片位数
    /**
     * Cap on stored images; showPhoto derives the picker limit from it.
     */
    private var maxSelectNum = 12 //计算借用的图片位数

    private var goodsTitle: String = ""
    private var goodsContent: String = ""
    private var gameId: String = ""
    private var gameAreaId: String = ""
    private var gameAcc: String = ""
    private var gamePwd: String = ""
    /**
     * price, permCoverId and selectPer keep these initial values and go to the next step as they
     * are.
     */
    private var price: String = ""
    private var permCoverId: String = ""
    private var selectPer: String = "0"

    override fun getViewBinding() = ActivitySellpublishaccountBinding.inflate(layoutInflater)

    override fun viewModelClass() = PublishAccountViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "出售账号"
        // Calling toString on a missing extra gives "null", so neither mode branch runs.
        upType =
            intent.getStringExtra("upType").toString() //发布类型，1发布，2修改编辑
        publishAccountAdapter = ScreenshotAdapter() //储存话自定义的共用适配器
        mBinding.myDescribeRecyclerView.adapter = publishAccountAdapter

        if (upType == "1") {//发布
            stSelectPer = intent.getStringExtra("stSelectPer").toString()
            // The cast is to a nullable type, so a missing bean leaves gameId as "".
            gameBean = intent.getSerializableExtra("gameBean") as QryHotGameBean?
            mBinding.tvGameClassification.text = gameBean?.gameName
            gameId = gameBean?.gameId ?: ""
        } else if (upType == "2") {//修改
            stSelectPer = intent.getStringExtra("stSelectPer").toString()
            record = intent.getSerializableExtra("record") as Record?
            mViewModel.postUserQryPubGoodsDetail(record?.goodsId.toString())
        }

        Log.e("传过来的数据为：", "stSelectPer" + stSelectPer)


    }

    override fun initData() {
        //埋点  发布商品页
        MobclickAgent.onEvent(this, "Release_product_page")


        // Starts the list with only the add slot, so the grid shows one add cell.
        myImageList.add("") //添加+ 号图片
        publishAccountAdapter?.setList(myImageList) //将集合显示图片


        //接口 sts 临时token获取
        mViewModel.postStsToken()

    }

    override fun setListener() {


        mBinding.llMsgTost.setOnClickListener {
            // Keys are substrings of the popup message, each paired with a color resource.
            var keyStrMap = java.util.HashMap<String, Int>()
            keyStrMap["其他游戏和业务"] = R.color.color_F6534A
            keyStrMap["自身财产和隐私的保护工作"] = R.color.color_F6534A
            XPopup.Builder(this).asCustom(
                ConfirmMatterPopupView(this,
                    "账号交易注意事项",
                    "游戏交易本质是转让QQ、微信、邮箱等账号的使用权，因此在出售一款游戏时该账号关联的其他游戏和业务也会被一并转让！如果您决定出售自己的账号，请务必做好自身财产和隐私的保护工作，提前将钱包内的余额提现，清空联系人、空间朋友圈动态、相册、邮件等。",
                    keyStrMap)
            ).show()
        }


        publishAccountAdapter?.addChildClickViewIds(R.id.ivClose,R.id.myHeaderBgAdd,R.id.myHeaderBgAdd)
        publishAccountAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            when (id) {
                R.id.ivClose -> {
                    // remove drops the first entry equal to the tapped path, so with duplicate
                    // paths the earliest one goes.
                    myImageList.remove(myImageList[position])  //删除


                    //将删除后的片末位加+ 号图片
                    if (myImageList.size < maxIndex && !backSt(myImageList)) {
                        myImageList.add(myImageList.size, "")
                    }

                    publishAccountAdapter?.setList(myImageList)
                }
                R.id.myHeaderBg ,R.id.myHeaderBgAdd-> {
                    val stValue = publishAccountAdapter?.getItem(position)
                    // Only a blank entry (the add slot) opens the picker, and tapping a real image
                    // does nothing.
                    if (stValue.isNullOrEmpty()) {
                        showPhoto()
                    }
                }
            }


        }

        /**游戏区服*/
        mBinding.clGameAreaClothing.setOnClickListener {
            // Without a game bean, toString sends the string "null" as the id.
            mViewModel.postQryGameSrv(gameBean?.gameId.toString())
        }

        /**基本参数*/
        mBinding.clBasicParameters.setOnClickListener {
            // Passes the current beans so the parameter screen can open with earlier choices.
            BasicParametersActivity.startIntent(this,gameBean,basicParametersBean,choseBasicParametersBean)
        }
        /**保存*/
        mBinding.tvCommit.setOnClickListener {

            goodsTitle = mBinding.edTitle.text.toString();
            if (goodsTitle.isEmpty()) {
                ToastUtil.show("请输入标题")
                return@setOnClickListener
            }
            goodsContent = mBinding.edDescribe.text.toString();
            if (goodsContent.isEmpty()) {
                ToastUtil.show("请输入内容")
                return@setOnClickListener
            }

            // When the add slot is present, a size of 1 means only the slot is left and no image
            // has been chosen.
            if (backSt(myImageList)) {
                if (myImageList.size == 1) {
                    ToastUtil.show("请选择图片")
                    return@setOnClickListener
                }
            } else {
                if (myImageList.size == 0) {
                    ToastUtil.show("请选择图片")
                    return@setOnClickListener
                }
            }

            if (gameAreaId.isEmpty()) {
                ToastUtil.show("请输选择游戏区服")
                return@setOnClickListener
            }

            if (!basicParametersStatus) {
                ToastUtil.show("请填写基本参数")
                return@setOnClickListener
            }

            gameAcc = mBinding.edGameAccount.text.toString();
            if (gameAcc.isEmpty()) {
                ToastUtil.show("请输入游戏账号")
                return@setOnClickListener
            }
            gamePwd = mBinding.edGamePassword.text.toString();
            if (gamePwd.isEmpty()) {
                ToastUtil.show("请输入游戏密码")
                return@setOnClickListener
            }

            //寄售账号 开启  弹出提示

            if (upType == "2") {
                commit()
            }else{
                XPopup.Builder(this).asCustom(
                    SellerNoticePopupView(this, object : SellerNoticePopupView.OnClickCommit {
                        override fun conterCommit() {
                            commit()
                        }
                    })
                ).show()
            }



        }


    }

    /**
     * 显示  选择照片
     */
    private fun showPhoto() {

        // showPhoto only runs from a blank entry, so the slot is present. Example: 3 images plus
        // slot gives size 4 and a limit of 12 - 3 = 9.
        val maxIndex: Int
        if (backSt(myImageList)) {
            //最大值（12）- （ 总数 -1 ）
            maxIndex = maxSelectNum - (myImageList.size - 1)
        } else {
            maxIndex = myImageList.size
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxIndex)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    //判断图片是否被压缩
                    for (i in result!!.size - 1 downTo 0) {
                        val item = result[i]
                        // Prefers the compressed file and falls back to the real path.
                        val stUrl = if (item != null && item.isCompressed) {
                            item.compressPath
                        } else {
                            item?.realPath
                        }
                        myImageList.add(0, stUrl ?: "")
                    }

                    //只显示12 张
                    if (myImageList.size > maxSelectNum) {
                        myImageList.removeAt(myImageList.size - 1)
                    }
                    publishAccountAdapter?.setList(myImageList)
                }

                override fun onCancel() {}
            })

    }

    /**
     * True if any entry has length 0 or 1, which here means an add slot exists.
     */
    private fun backSt(myList: List<String>): Boolean {
        var status = false
        for (item in myList) {
            if (item.length <= 1) {
                status = true
            }
        }
        return status
    }

    override fun observe() {

        // The server list is shown in a picker, and the choice fills gameAreaId.
        mViewModel.postQryGameSrvSuccess.observe(this) {
            YUtils.hideLoading()

            showDianLie(it)

        }
        mViewModel.postQryGameSrvFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }


        // A successful update closes the screen.
        mViewModel.postUserUpdatePubGoodsSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("修改成功")
            finish()
        }
        mViewModel.postUserUpdatePubGoodsFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }

        // Fills every form field and the image list from the loaded goods detail in edit mode.
        mViewModel.postUserQryPubGoodsDetailSuccess.observe(this) {

            goodsTitle = it?.goodsTitle ?: ""
            mBinding.edTitle.setText(goodsTitle)
            goodsContent = it?.goodsContent ?: ""
            mBinding.edDescribe.setText(goodsContent)

            if (!it?.imgs.isNullOrEmpty()) {
                // Each path is inserted at index 0 while walking the comma list backwards, so the
                // images keep the comma list order, with the add slot kept last.
                var images = it?.imgs!!.split(",")
                Log.e("aa","------------------------size=="+images.size)
                for (item in images.reversed()) {
                    myImageList.add(0, item ?: "")
                }
            }
            //只显示12 张
            if (myImageList.size > maxSelectNum) {
                myImageList.removeAt(myImageList.size - 1)
            }
            publishAccountAdapter?.setList(myImageList)

            mBinding.tvGameClassification.setText(it?.gameName)
            gameId = it?.gameId ?: ""
            gameAreaId = it?.gameAreaId ?: ""
            mBinding.tvGameAreaClothing.text = it?.gameAreaName ?: ""

            // Rebuilds a bean holding only the id, so the server query and the parameter screen
            // get the game in edit mode.
            gameBean = QryHotGameBean(gameId = it?.gameId ?: "")

            // confs!! throws if the detail carries no confs.
            basicParametersBean =  BasicParametersBean(it?.confs!!)
            // Seven or more confs count as filled, which unlocks saving without visiting the
            // parameter screen.
            if (it.confs!!.size >= 7){
                mBinding.tvBasicParameters.setText("已填写")
                basicParametersStatus = true
                choseBasicParametersBean = ChoseBasicParametersBean(it.confs!!)
            }


            gameAcc = it?.gameAcc ?: ""
            mBinding.edGameAccount.setText(gameAcc)
            gamePwd = it?.gamePwd ?: ""
            mBinding.edGamePassword.setText(gamePwd)

        }


    }

    /**
     * Strips blank entries (the add slot) from the images and starts the next step with the form
     * values.
     */
    fun commit(){
        // 创建新图片数组
        var upListImage: ArrayList<String> = ArrayList()
        for (item in myImageList) {
            if (item.isNotEmpty()) {
                upListImage.add(item)
            }
        }

        Log.e("aa","----------upListImage==="+upListImage.size)

        // Throws if no chosen parameters exist, and saving is only reached once
        // basicParametersStatus is set.
        var list = choseBasicParametersBean?.confs!!

        // Empty in publish mode, where no record is passed.
        var goodsId = record?.goodsId?:""


        SellPublishAccountNextStepActivity.startIntent(
            this,
            SellPublishAccountNextStepBean(
                goodsTitle,
                goodsContent,
                gameId,
                gameAreaId,
                list,
                gameAcc,
                gamePwd,
                price,
                upListImage,
                permCoverId,
                selectPer,
                goodsId,

            ),
            stSelectPer,
            upType,
            record
        )


        // Publish mode stays open underneath the next step; edit mode closes.
        if (upType == "2") {//修改
            finish()
        }
    }


    /**
     * 显示  点列
     */
    private fun showDianLie(qryGameSrvList: List<QryGameSrvBean>) {
        // The list is created as an ArrayList, so the cast to a mutable list holds.
        val listData: List<String> = ArrayList()
        var myListData = listData as MutableList<String>
        for (it in qryGameSrvList) {
            myListData.add(it?.srvName ?: "")
        }

        // 使用物态框
        val picker = OptionPicker(this)
        //顶部分割线
        picker.topLineView.setBackgroundResource(R.color.color_E6E6E6)
        //底部分割线
        picker.footerView.setBackgroundResource(R.color.color_E6E6E6)
        //取消按钮
        picker.cancelView.textSize = 15f
        picker.cancelView.setTextColor(resources.getColor(R.color.color_999999))
        //完成按钮
        picker.okView.textSize = 15f
        picker.okView.setTextColor(resources.getColor(R.color.color_FF2A2A))
        //整体背景
        picker.setBackgroundResource(R.drawable.bg_ffffff_top_r12)
        // position indexes qryGameSrvList directly because myListData was built from it in the
        // same order.
        picker.setOnOptionPickedListener { position, item ->
            val bean = qryGameSrvList[position]
            /**储存的服务区id*/
            gameAreaId = bean?.srvId.toString()

            mBinding.tvGameAreaClothing.text = qryGameSrvList[position]?.srvName
        }
        val wheelLayout = picker.wheelLayout
        // dip2px converts dp to pixels for the wheel text sizes.
        wheelLayout.setTextSize(MyUtils.dip2px(this, 13f))
        wheelLayout.setSelectedTextSize(MyUtils.dip2px(this, 14f))
        wheelLayout.setSelectedTextBold(true)
        //开启幕帘效果，中间选中项，上下两侧非选中项会渐变效果。
        wheelLayout.setCurtainEnabled(true)
        //幕帘矩形的颜色
        wheelLayout.setCurtainColor(resources.getColor(R.color.white))
        //幕帘文字的上下两边圆角
        wheelLayout.curtainRadius = MyUtils.dip2px(this, 10f)
        // The converted padding is truncated to whole pixels.
        val padding = MyUtils.dip2px(this, 30f).toInt()
        wheelLayout.setPadding(padding, 0, padding, 0)
        picker.setData(myListData)
        // Preselects the first server, but gameAreaId only changes when the picker's OK fires the
        // listener.
        picker.setDefaultPosition(0)
        picker.show()
    }



    //onActivityResult  (请求码，结果码，返回数据)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 101, and the bean arrives under the
        // "bean" extra.
        if (requestCode == 101 && resultCode == 101){
            // The cast is to a non-null type, so a missing extra throws instead of clearing the
            // choice.
            choseBasicParametersBean = data?.getSerializableExtra("bean") as ChoseBasicParametersBean

            mBinding.tvBasicParameters.setText("已填写")
            basicParametersStatus = true
        }

    }


    companion object {
        /**
         * Defaults open publish mode with no game or record.
         */
        fun startIntent(
            mContext: Context,
            gameBean: QryHotGameBean?=null,
            stSelectPer: String = "",
            upType: String = "1",
            record: Record?=null,
        ) {
            val mIntent = Intent(mContext, SellPublishAccountActivity::class.java)
            // Null beans are still put, so the receiver reads them back as null.
            mIntent.putExtra("gameBean", gameBean)
            mIntent.putExtra("stSelectPer", stSelectPer)
            mIntent.putExtra("upType", upType)
            mIntent.putExtra("record", record)
            mContext.startActivity(mIntent)
        }

    }


}
