/*
 * Collects a rental listing for a game account and submits it through HirePublishAccountViewModel,
 * either as a new listing (upType "1") or as an edit of an existing goods record (upType "2"). In
 * edit mode the stored listing is fetched, and its response fills the form fields, the image list
 * and the completion flags. Screenshots live in myImageList, where an empty string acts as the add
 * tile, and the adapter is reset from that list after every change. Basic parameters and rent come
 * back from child screens through onActivityResult, and the service area comes from a picker
 * filled by the area query. On commit, local images are first uploaded through an OssUtil that
 * exists only after the STS token response has arrived, and their remote paths then replace the
 * local ones before submission.
 */
package com.example.tanwanmaoproject.ui.fragment.main

import android.content.Context
import android.content.Intent
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.ScreenshotAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.BasicParametersBean
import com.example.tanwanmaoproject.bean.ChoseBasicParametersBean
import com.example.tanwanmaoproject.bean.HirePubCheckBean
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.bean.RentSettingsBackBean
import com.example.tanwanmaoproject.databinding.ActivityHirepublishaccountBinding
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.pup.DisclaimerPopupView
import com.example.tanwanmaoproject.ui.viewmodel.HirePublishAccountViewModel
import com.example.tanwanmaoproject.utils.GlideEngine
import com.example.tanwanmaoproject.utils.ImageCompressEngine
import com.example.tanwanmaoproject.utils.MyUtils
import com.example.tanwanmaoproject.utils.oss.OssAddBean
import com.example.tanwanmaoproject.utils.oss.OssUtil
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

/**
 * 发布出租账户页面
 * */

class HirePublishAccountActivity : BaseVmActivity<ActivityHirepublishaccountBinding, HirePublishAccountViewModel>() {

    //图片集合
    private var publishAccountAdapter: ScreenshotAdapter? = null

    //上一个页面传递过来的数据
    private var gameBean: QryHotGameBean? = null
    /**
     * Supplies the platform service rate shown in publish mode.
     */
    private var hirePubCheckBean: HirePubCheckBean? = null
    /**
     * Set only in edit mode; its goodsId selects the listing to load and is sent again on submit.
     */
    private var record: Record? = null
    /**
     * "1" publishes and "2" edits; any other value, including "null" from a missing extra, takes
     * neither branch in initView or commit.
     */
    private var upType = ""

    override fun getViewBinding(): ActivityHirepublishaccountBinding = ActivityHirepublishaccountBinding.inflate(layoutInflater)
    override fun viewModelClass(): Class<HirePublishAccountViewModel> = HirePublishAccountViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "出租账号"
        // toString() turns a missing extra into the text "null" rather than failing, so neither
        // mode branch runs.
        upType = intent.getStringExtra("upType").toString()
        publishAccountAdapter = ScreenshotAdapter()
        mBinding.myDescribeRecyclerView.adapter = publishAccountAdapter
        if (upType == "1") {
            // Publish mode takes its game and rate from the caller, while edit mode gets them
            // later from the detail response in observe.
            gameBean = intent.getSerializableExtra("gameBean") as QryHotGameBean?
            hirePubCheckBean = intent.getSerializableExtra("hirePubCheckBean") as HirePubCheckBean?
            mBinding.tvHirePlateRate.text = "平台服务费率" + (hirePubCheckBean?.hirePlateRate!!.toDouble() * 100).toInt() + "%"
            mBinding.tvGameClassification.text = gameBean?.gameName
            // gameId is what gets submitted; gameBean is only read again for the area query and
            // the basic-parameters screen.
            gameId = gameBean?.gameId ?: ""
        } else if (upType == "2") {
            record = intent.getSerializableExtra("record") as Record?
            mViewModel.postUserQryPubGoodsDetail(record?.goodsId.toString())
            mBinding.tvCommit.text = "确认修改"
        }
    }

    /**
     * Every value is put into the Intent, even when null, so initView reads the keys it needs for
     * the chosen upType.
     */
    companion object {
        /**
         * gameBean    qryHotGame 接口传递
         * hirePubCheckBean   hirePubCheck 接口返回传递
         * upType   1为发布，2为编辑：默认发布
         * record   编辑时需要传入
         * */
        fun startIntent(mContext: Context, gameBean: QryHotGameBean? = null, hirePubCheckBean: HirePubCheckBean? = null, upType: String = "1", record: Record? = null) {
            val mIntent = Intent(mContext, HirePublishAccountActivity::class.java)
            mIntent.putExtra("gameBean", gameBean)
            mIntent.putExtra("hirePubCheckBean", hirePubCheckBean)
            mIntent.putExtra("upType", upType)
            mIntent.putExtra("record", record)
            mContext.startActivity(mIntent)
        }
    }

    override fun initData() {
        // The disclaimer popup opens each time the screen initializes, before the user can fill
        // anything in.
        XPopup.Builder(this)
            .asCustom(
                DisclaimerPopupView(
                    this,
                    "免责声明",
                    "除因本平台工作人员或委托方的原因导致卖家出租的账号发生属性变化，封存或消失等情况，本平台对任何原因导致的账号概不负责，如您确认发布即代表您已考虑过相关风险，发生账号冻结，封号等情况，需自行承担责任，贪玩猫平台将配合卖家提供相关信息及法律援助。",
                    "我已知晓，继续发布"
                )
            )
            .show()

        // The empty entry is the add tile; commit and backSt both treat empty strings as
        // non-images.
        myImageList.add("")
        publishAccountAdapter?.setList(myImageList)

        // The OSS client is only created once the STS token arrives, in observe. Until then
        // ossUtil is null, and commit asks for the token again instead of uploading.
        mViewModel.postStsToken()
    }

    /**
     * Wires up the agreement toggle, the image grid taps, the three sub-screens and the submit
     * button.
     */
    override fun setListener() {
        mBinding.llTongYi.setOnClickListener {
            // The selected state of ivChose is the agreement flag that commit checks before it
            // submits.
            mBinding.ivChose.isSelected = !mBinding.ivChose.isSelected
        }
        publishAccountAdapter?.addChildClickViewIds(R.id.ivClose, R.id.myHeaderBg, R.id.myHeaderBgAdd)
        //item监听
        publishAccountAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivClose -> {
                    // Removes the element found at position; remove(value) takes the first equal
                    // string, so with two identical paths the earlier one goes.
                    myImageList.remove(myImageList[position])
                    // Brings back the add tile once the list is below the cap and has none, e.g.
                    // 12 images with no tile become 11, and then "" is appended.
                    if (myImageList.size < maxIndex && !backSt(myImageList)) {
                        myImageList.add(myImageList.size, "")
                    }
                    publishAccountAdapter?.setList(myImageList)
                }
                R.id.myHeaderBg, R.id.myHeaderBgAdd -> {
                    var stValue = publishAccountAdapter?.getItem(position)
                    // Only the empty add tile opens the gallery; tapping a real image does nothing
                    // here.
                    if (stValue?.isEmpty() == true) showPhoto()
                }
            }
        }
        // 游戏区服
        mBinding.apply {
            clGameAreaClothing.setOnClickListener {
                // toString() on a null gameId sends the text "null"; the result opens the picker
                // via showDianLie.
                mViewModel.postQryGameSrv(gameBean?.gameId.toString())
            }
            clBasicParameters.setOnClickListener {
                // Passes the current selections so the child screen can show them; the result
                // returns through request code 101.
                BasicParametersActivity.startIntent(this@HirePublishAccountActivity, gameBean, basicParametersBean, choseBasicParametersBean)
            }
            clCommodityPrice.setOnClickListener {
                // The rent result returns through request code 102.
                RentSettingsActivity.startIntent(this@HirePublishAccountActivity, rentSettingsBackBean)
            }
            tvCommit.setOnClickListener { commit() }
        }
    }

    //最大数范围
    private var maxIndex = 12
    //图片集合
    private var myImageList: MutableList<String> = mutableListOf()
    /**
     * Returns true when any entry is empty or one character long, which is how the list is checked
     * for an add tile.
     */
    private fun backSt(myList: MutableList<String>): Boolean {
        for (it in myList) {
            if (it.isEmpty() || it.length == 1) {
                return true
            }
        }
        return false
    }

    /**
     * 标题
     * */
    private var goodsTitle = ""

    /**
     * 内容
     * */
    private var goodsContent = ""

    /**
     * 游戏id
     * */
    private var gameId = ""

    //游戏区服
    private var gameAreaId = ""

    /**
     * 基本参数
     * */
    private var basicParametersBean: BasicParametersBean? = null
    /**
     * Set together with basicParametersStatus, either from the 101 result or from an edit load
     * with at least seven confs, so commit can assert it is non-null once the flag is true.
     */
    private var choseBasicParametersBean: ChoseBasicParametersBean? = null
    /**
     * Gate checked by commit; it only turns true alongside choseBasicParametersBean.
     */
    private var basicParametersStatus = false

    /**
     * 游戏账号
     * */
    private var gameAcc = ""

    /**
     * 游戏密码
     * */
    private var gamePwd = ""

    /**
     * 商品价格
     * */
    private var rentSettingsBackBean: RentSettingsBackBean? = null
    /**
     * Turns true only alongside rentSettingsBackBean, either from the 102 result or from the edit
     * load.
     */
    private var rentSettingsBackStatus = false

    //图片集合
    private var imgs = ""

    private var permCoverId = ""

    private var selectPer = "0"

    //选中的图片集合
    val myList: MutableList<String> = mutableListOf()

    /**
     * Validates in a fixed order and stops at the first failure with a toast, then either submits
     * directly or uploads local images first.
     */
    private fun commit() {
        goodsTitle = mBinding.edTitle.text.toString()
        if (goodsTitle.isEmpty()) {
            ToastUtil.show("请输入标题")
            return
        }
        goodsContent = mBinding.edDescribe.text.toString()
        if (goodsContent.isEmpty()) {
            ToastUtil.show("请输入内容")
            return
        }
        myList.clear()
        myList.addAll(myImageList)
        // Drops the single add tile; with no real image the list becomes empty and submission
        // stops.
        myList.remove("")
        if (myList.isEmpty()) {
            ToastUtil.show("请选择图片")
            return
        }

        if (gameAreaId.isEmpty()) {
            ToastUtil.show("请输选择游戏区服")
            return
        }

        if (!basicParametersStatus) {
            ToastUtil.show("请填写基本参数")
            return
        }
        gameAcc = mBinding.edGameAccount.text.toString()
        if (gameAcc.isEmpty()) {
            ToastUtil.show("请输入游戏账号")
            return
        }
        gamePwd = mBinding.edGamePassword.text.toString()
        if (gamePwd.isEmpty()) {
            ToastUtil.show("请输入游戏密码")
            return
        }
        if (!rentSettingsBackStatus) {
            ToastUtil.show("请设置租金")
            return
        }
        if (!mBinding.ivChose.isSelected) {
            ToastUtil.show("请同意平台服务费率20%")
            return
        }

        //需要上传的本地图片
        var upListImage = mutableListOf<String>()
        // Local files are the entries that are non-empty and contain no "http"; remote entries
        // from an edit load are kept as they are.
        myImageList.forEachIndexed { index, value ->
            if (value.isNotEmpty() && !value.contains("http")) {
                upListImage.add(value)
                Log.e("aa", "------index==$index")
            }
        }
        if (upType == "1") {
            YUtils.showLoading(this@HirePublishAccountActivity, "发布中...")
        } else if (upType == "2") {
            YUtils.showLoading(this@HirePublishAccountActivity, "修改中...")
        }
        //如果全是当前网络地址
        if (upListImage.isEmpty()) {
            Log.e("aa", "--------直接提交")

            var wuKongBaiList = ArrayList<String>()
            myImageList.forEach {
                if (it.isNotEmpty()) {
                    wuKongBaiList.add(it)
                }
            }

            var goodsId = ""
            if (upType == "2") {
                goodsId = record?.goodsId ?: ""
            }

            // Both non-null assertions rely on the status flags checked above being set only with
            // these beans.
            val confs = choseBasicParametersBean?.confs!!
            var myHashMap: HashMap<String, Any> = rentSettingsBackBean?.myHashMap!!
            mViewModel.postHireSubmit(
                confs,                                     //基本参数
                myHashMap,                                    //租金
                gameAcc,                                   //游戏帐号
                gameAreaId,                                //游戏区服
                gameId,                                    //游戏Id
                gamePwd,                                   //游戏密码
                goodsContent,                              //描述
                goodsTitle,                                //名称
                MyUtils.getBackArrSt(wuKongBaiList),       //图片
                goodsId                                    //商品Id  编辑时传该商品的id
            )

        } else {
            //自定义ossUtil
            if (ossUtil == null) {
                // The loading dialog opened above has to be closed before returning.
                YUtils.hideLoading()
                ToastUtil.show("图片处理失败,请重试")
                // Asks for the token again so that a later commit finds an OssUtil.
                mViewModel.postStsToken()
                return
            }
            ossUtil?.uploadMultipart(upListImage, object : OssUtil.OSSUploadHelperCallback {
                // Relies on the returned paths arriving in upload order, since they are matched
                // back by position.
                override fun onSuccess(path: MutableList<String>?) {
                    // Reset on each success so the walk starts at the first returned path.
                    indexXiaBiao = 0
                    Log.e("aa", "--------myImageList==" + myImageList.toString())
                    // Walks the list in the same order that built upListImage, so with ["/a",
                    // remoteUrl, "/b", ""] and paths [p1, p2] the list becomes [p1, remoteUrl, p2,
                    // ""].
                    myImageList.forEachIndexed { index, value ->
                        if (value.isNotEmpty() && !value.contains("http")) {
                            // If fewer paths come back than were uploaded, the remaining local
                            // entries stay unchanged.
                            if (path!!.size > indexXiaBiao) {
                                myImageList[index] = path[indexXiaBiao].trim()
                            }
                            indexXiaBiao += 1
                        }
                    }

                    Log.e("aa", "--------myImageList==" + myImageList.toString())
                    var wuKongBaiList = ArrayList<String>()
                    myImageList.forEach {
                        if (it.isNotEmpty()) {
                            wuKongBaiList.add(it)
                        }
                    }

                    var goodsId = ""
                    if (upType == "2") {
                        goodsId = record?.goodsId ?: ""
                    }

                    val confs = choseBasicParametersBean?.confs!!
                    var myHashMap: HashMap<String, Any> = rentSettingsBackBean?.myHashMap!!
                    mViewModel.postHireSubmit(
                        confs,                                     //基本参数
                        myHashMap,                                    //租金
                        gameAcc,                                   //游戏帐号
                        gameAreaId,                                //游戏区服
                        gameId,                                    //游戏Id
                        gamePwd,                                   //游戏密码
                        goodsContent,                              //描述
                        goodsTitle,                                //名称
                        MyUtils.getBackArrSt(wuKongBaiList),       //图片
                        goodsId                                    //商品Id  编辑时传该商品的id
                    )

                }

                override fun onSuccess(allPathMap: MutableMap<String, String>?) {

                }

                override fun onSuccessben(allossbean: MutableList<OssAddBean>?) {

                }

                // Only closes the dialog and shows a toast; the form stays as it was so the user
                // can try again.
                override fun onFailure(clientException: ClientException?, serviceException: ServiceException?) {
                    Log.e("aa", "-----------onFailure==" + clientException?.message)
                    YUtils.hideLoading()
                    ToastUtil.show("图片处理失败,请重试")
                }

                override fun onProgres(progress: Int) {
                    Log.e("aa", "--------progress==" + progress)
                }
            })
        }
    }

    override fun observe() {
        mViewModel.apply {

            postHireSubmitSuccess.observe(this@HirePublishAccountActivity) {
                YUtils.hideLoading()
                // A new listing opens its detail page using the id from the response, while an
                // edit closes this screen.
                if (upType == "1") {
                    //商品发布成功跳转商品详情
                    GoodsDetailsActivity.startIntent(this@HirePublishAccountActivity, it?.id.toString())
                } else if (upType == "2") {
                    //商品编辑成功
                    ToastUtil.show("修改成功")
                    finish()
                }
            }

            postHireSubmitFail.observe(this@HirePublishAccountActivity) {
                YUtils.hideLoading()
                ToastUtil.show(it)
            }

            postStsTokenSuccess.observe(this@HirePublishAccountActivity) {
                // Builds the upload client from the STS credentials under the "app/user/" prefix;
                // until this runs, commit cannot upload.
                ossUtil = OssUtil(
                    this@HirePublishAccountActivity, "app/user/", it?.securityToken, it?.accessKeyId,
                    it?.accessKeySecret, it?.endPoint, it?.bucketName
                )
                ossUtil?.OSSStas()
            }

            postQryGameSrvSuccess.observe(this@HirePublishAccountActivity) {
                YUtils.hideLoading()
                // The response is asserted non-null before the list reaches the picker.
                showDianLie(it!!)
            }

            postQryGameSrvFail.observe(this@HirePublishAccountActivity) {
                YUtils.hideLoading()
                ToastUtil.show(it)
            }

            // Fills every field and sets both status flags, so an edit can be committed without
            // opening the sub-screens again.
            postUserQryPubGoodsDetailSuccess.observe(this@HirePublishAccountActivity) {
                goodsTitle = it.goodsTitle
                mBinding.edTitle.setText(goodsTitle)
                //内容
                goodsContent = it.goodsContent
                mBinding.edDescribe.setText(goodsContent)

                //图片集合
                val images = it.imgs.split(",")
                // Inserting at i in order keeps the server order ahead of the add tile appended in
                // initData.
                images.forEachIndexed { i, item ->
                    myImageList.add(i, item)
                }
                // With 12 stored images plus the tile the list holds 13 entries, and removing the
                // last entry drops the tile.
                if (myImageList.size > 12) {
                    myImageList.removeAt(myImageList.size - 1)
                }
                publishAccountAdapter?.setList(myImageList)

                //游戏分类
                mBinding.tvGameClassification.text = it.gameName
                gameId = it.gameId ?: ""

                //游戏区服
                gameAreaId = it.gameAreaId
                mBinding.tvGameAreaClothing.text = it.gameAreaName
                // Rebuilt with only the game id so that the area query and the basic-parameters
                // screen have a game to use in edit mode.
                gameBean = QryHotGameBean(gameId = it.gameId)

                //基本参数
                basicParametersBean = BasicParametersBean(it.confs)
                val count = it.confs?.size ?: 0
                // Fewer than seven confs leave the parameters marked as not filled, so commit asks
                // for them again.
                if (count >= 7) {
                    mBinding.tvBasicParameters.text = "已填写"
                    basicParametersStatus = true
                    choseBasicParametersBean = ChoseBasicParametersBean(it.confs)
                }
                //游戏账号
                gameAcc = it.gameAcc
                mBinding.edGameAccount.setText(gameAcc)
                //游戏密码
                gamePwd = it.gamePwd
                mBinding.edGamePassword.setText(gamePwd)

                //商品价格
                rentSettingsBackBean = RentSettingsBackBean(hashMapOf(
                    "startHireLen" to it.startHireLen,  // 起租时长
                    "price" to it.price,                // 时租金
                    "tenHourPrice" to it.tenHourPrice,  // 十小时租金
                    "dayHirePrice" to it.dayHirePrice,  // 天
                    "weekHirePrice" to it.weekHirePrice,//周
                    "eveningHirePrice" to it.eveningHirePrice  //晚上
                ))
                rentSettingsBackStatus = true
                mBinding.tvCommodityPriceTitlePrice.text = "已设置"
            }

        }
    }


    /**
     * Shows a wheel picker of service names and stores the chosen service's id and name.
     */
    private fun showDianLie(qryGameSrvList: List<QryGameSrvBean?>) {
        var myList = mutableListOf<String>()
        qryGameSrvList.forEach { item ->
            myList.add(item?.srvName ?: "")
        }
        OptionPicker(this).apply {
            topLineView.setBackgroundResource(R.color.color_E6E6E6)
            footerView.setBackgroundResource(R.color.color_E6E6E6)
            cancelView.textSize = 15f
            cancelView.setTextColor(resources.getColor(R.color.color_999999))
            okView.textSize = 15f
            okView.setTextColor(resources.getColor(R.color.color_FF2A2A))
            setBackgroundResource(R.drawable.bg_ffffff_top_r12)
            setOnOptionPickedListener { index, item ->
                //游戏区服
                val qryGameSrvBean = qryGameSrvList[index]
                // toString() turns a null srvId into "null", which passes the empty check in
                // commit.
                gameAreaId = qryGameSrvBean?.srvId.toString()
                mBinding.tvGameAreaClothing.text = qryGameSrvBean?.srvName

            }
            val wheelLayout = this.wheelLayout
            wheelLayout.setTextSize(MyUtils.dip2px(this@HirePublishAccountActivity, 13f))
            wheelLayout.setSelectedTextSize(MyUtils.dip2px(this@HirePublishAccountActivity, 14f))
            wheelLayout.setSelectedTextBold(true)
            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setCurtainColor(resources.getColor(R.color.white))
            wheelLayout.setCurtainRadius(MyUtils.dip2px(this@HirePublishAccountActivity, 10f))
            wheelLayout.setPadding(
                MyUtils.dip2px(this@HirePublishAccountActivity, 30f).toInt(),
                0,
                MyUtils.dip2px(this@HirePublishAccountActivity, 30f).toInt(),
                0
            )
            setData(myList)
            setDefaultPosition(0)
        }.show()
    }

    //上传结果中当前对应的下标
    private var indexXiaBiao = 0
    private var ossUtil: OssUtil? = null
    private var maxSelectNum = 12  // 最大选择图片的数量
    /**
     * Each branch runs only when the result code equals the request code that was used to start
     * the child screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 101 && resultCode == 101 -> {
                choseBasicParametersBean = data?.getSerializableExtra("bean") as ChoseBasicParametersBean
                mBinding.tvBasicParameters.text = "已填写"
                basicParametersStatus = true
            }
            requestCode == 102 && resultCode == 102 -> {
                rentSettingsBackBean = data?.getSerializableExtra("rentSettingsBackBean") as RentSettingsBackBean
                mBinding.tvCommodityPriceTitlePrice.text = "已设置"
                rentSettingsBackStatus = true
            }
        }
    }

    /**
     * Limits the gallery selection to the free slots left under maxSelectNum.
     */
    private fun showPhoto() {
        var maxIndex = 0
        if (backSt(myImageList)) {
            // Counts the tile out, so 4 images plus the tile (size 5) give 12 − 4 = 8 selectable
            // images.
            maxIndex = maxSelectNum - (myImageList.size - 1)
        } else {
            maxIndex = myImageList.size
        }
        // 进入相册
        PictureSelector.create(this@HirePublishAccountActivity)
            .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setMaxSelectNum(maxIndex)// 最大图片选择数量
            .setCompressEngine(ImageCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        for (local in result) {
                            var upPath: String = ""
                            var imageIsCompressed = if (local != null && local.isCompressed) true else false
                            if (imageIsCompressed) {
                                upPath = local?.compressPath ?: ""
                            } else {
                                upPath = local?.realPath ?: ""
                            }
                            // Each pick goes in at index 0, so new images come before older ones,
                            // in reverse pick order, and the tile stays last.
                            myImageList.add(0, upPath)
                        }
                    }

                    // Only one entry is removed: at 12 images plus the tile this is the tile, so a
                    // full grid has no add slot.
                    if (myImageList.size > maxSelectNum) {
                        myImageList.removeAt(myImageList.size - 1)
                    }
                    publishAccountAdapter?.setList(myImageList)
                }

                override fun onCancel() {}
            })

    }

}
