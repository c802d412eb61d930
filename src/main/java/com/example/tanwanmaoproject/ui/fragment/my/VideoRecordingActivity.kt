/*
 * Records a video on the activity's surface view, shows elapsed seconds while recording, then
 * uploads the finished file to OSS and submits it. initView enables the orientation listener,
 * builds the Capture and asks the view model for an STS token, and observe turns that token into
 * an OssUtil. The tvStart button toggles between starting and stopping a recording, with isStart,
 * timer and handler shared across the clicks. Capture reports the file back through
 * onCaptureRecord, which leads to myUpFile, then postSubmitVideoCheck, and on success a
 * MessageFinishBean event and finish().
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.MessageFinishBean
import com.example.tanwanmaoproject.databinding.ActivityVideorecordingBinding
import com.example.tanwanmaoproject.net.http.MyConfig
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.example.tanwanmaoproject.utils.MyUtils
import com.example.tanwanmaoproject.utils.oss.OssAddBean
import com.example.tanwanmaoproject.utils.oss.OssUtil
import com.example.tanwanmaoproject.view.camera.CameraOrientationListener
import com.example.tanwanmaoproject.view.camera.Capture
import com.example.tanwanmaoproject.view.camera.OnCameraCaptureListener
import com.example.tanwanmaoproject.view.camera.Util
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import org.greenrobot.eventbus.EventBus

class VideoRecordingActivity : BaseVmActivity<ActivityVideorecordingBinding, MyViewModel>(),
    OnCameraCaptureListener {
    companion object {
        /**
         * Launches the activity with a bare intent, so nothing is passed in.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, VideoRecordingActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    /**
     * Created and enabled in initView, disabled and cleared in onDestroy; its orientation value is
     * read when a recording starts.
     */
    private var cameraOrientationListener: CameraOrientationListener? = null
    private var capture: Capture? = null
    private var ossUtil: OssUtil? = null
    /**
     * Seconds shown in the recording label, reset to 0 on every start, stop and cancel.
     */
    private var timer = 0
    /**
     * The no-argument Handler binds to the Looper of the thread building the activity, so the
     * runnable below runs on that thread and may touch views.
     */
    val handler = @SuppressLint("HandlerLeak")
    Handler()
    /**
     * Trace after a start click: the first run comes 1 s later and shows 0S, then timer becomes 1,
     * and so on; the run that finds timer at 30 hides the label and leaves timer there.
     */
    private val runnable = object : Runnable {
        override fun run() {
            // The next tick is posted before anything else, so the runnable keeps firing each
            // second, even after the 30 s mark, until removeCallbacks is called.
            handler.postDelayed(this, 1000)
            if (timer != 30) {
                mBinding.tvRecordingTime.visibility = View.VISIBLE
                mBinding.tvRecordingTime.text = "视频录制中${timer}S"
                timer += 1
            } else {
                mBinding.tvRecordingTime.visibility = View.GONE
            }
        }
    }
    /**
     * Nullable, but only ever set to true or false; compared with == false so a null would count
     * as not recording.
     */
    private var isStart: Boolean? = false

    override fun getViewBinding(): ActivityVideorecordingBinding {
        return ActivityVideorecordingBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MyViewModel> {
        return MyViewModel::class.java
    }

    override fun initView() {
        cameraOrientationListener = CameraOrientationListener(this).apply {
            enable()
        }
        capture = Capture(mBinding.surfaceView)
        capture?.switchCamera()
        capture?.setOnCameraCaptureListener(this)
        mViewModel.postStsToken()
    }

    override fun initData() {

    }

    override fun setListener() {
        mBinding.tvStart.setOnClickListener {
            // checkPermission only shows the system prompt; the branch below runs in this same
            // click whatever the answer.
            checkPermission()
            timer = 0
            if (isStart == false) {
                //开始录制
                capture?.captureRecordStart(cameraOrientationListener?.orientation!!, this)
                isStart = true
                mBinding.tvStart.text = "录制完成，提交视频"
                mBinding.tvRecordingTime.visibility = View.VISIBLE
                // The first tick is delayed one second, so the label text for 0S appears after
                // that delay.
                handler.postDelayed(runnable, 1000)
            } else {
                //结束录制
                capture?.captureRecordEnd()
                isStart = false
                mBinding.tvStart.text = "开始"
                mBinding.tvRecordingTime.visibility = View.GONE
                timer = 0
                handler.removeCallbacks(runnable)
            }
        }
        // Cancels through captureRecordFailed instead of captureRecordEnd, clears the same state
        // as stopping, then closes the screen.
        mBinding.tvEnd.setOnClickListener {
            capture?.captureRecordFailed()
            isStart = false
            mBinding.tvStart.text = "开始"
            mBinding.tvRecordingTime.visibility = View.GONE
            handler.removeCallbacks(runnable)
            timer = 0
            finish()
        }
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionArray = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // One missing permission is enough to request the whole array once; break stops a
            // second prompt from the same loop.
            for (permission in permissionArray) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(this, permissionArray, 200)
                    break
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 with RESULT_OK runs the check again.
        if (resultCode == RESULT_OK && requestCode == 200) {
            checkPermission()
        }
    }

    override fun onToggleSplash(flashMode: String?) {

    }

    override fun onFocusSuccess(x: Float, y: Float) {
        // Centers the focus view on the tap point: if Util.dip2px returns 105, a tap at x=300
        // gives a leftMargin of 195, and the same happens for y.
        val layoutParams = mBinding.viewFocusView.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = x.toInt() - Util.dip2px(this, 35f)
        layoutParams.topMargin = y.toInt() - Util.dip2px(this, 35f)
        mBinding.viewFocusView.layoutParams = layoutParams
        Util.scale(mBinding.viewFocusView)
    }

    override fun onCapturePhoto(path: String?) {

    }

    override fun onCaptureRecord(path: String?) {
        // A null or empty path does nothing, with no loading dialog and no message.
        if (!path.isNullOrEmpty()) {
            if (ossUtil == null) {
                ToastUtil.show("视频上传失败,请重试")
                mViewModel.postStsToken()
                return
            }
            YUtils.showLoading(this, "上传中", false)
            // The !! is safe here because the path was checked as non-empty above.
            myUpFile(path!!)
        }
    }

    override fun observe() {
        // OssUtil is built only once the STS token arrives. Until then ossUtil is null and
        // onCaptureRecord asks for the token again instead of uploading.
        mViewModel.postStsTokenSuccess.observe(this) {
            ossUtil = OssUtil(
                this,
                "app/user/",
                it?.securityToken,
                it?.accessKeyId,
                it?.accessKeySecret,
                it?.endPoint,
                it?.bucketName
            )
            ossUtil?.OSSStas()
        }
        // A successful submit tells other EventBus subscribers to finish and closes this screen.
        mViewModel.postSubmitVideoCheckSuccess.observe(this) {
            EventBus.getDefault().post(MessageFinishBean(true))
            finish()
        }
    }

    override fun onError(throwable: Throwable?) {

    }

    /**
     * Stopping the listener and removing pending ticks keeps the runnable from touching views
     * after the activity is gone.
     */
    override fun onDestroy() {
        cameraOrientationListener!!.disable()
        cameraOrientationListener = null
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Passes one local path to uploadImage; only the list-based onSuccess and onFailure do
     * anything.
     */
    private fun myUpFile(path: String) {
        ossUtil?.uploadImage(path, object : OssUtil.OSSUploadHelperCallback {
            override fun onSuccess(allossPath: MutableList<String>) {
                // The uploaded path list is reduced to one string by MyUtils.getBackArrSt and kept
                // in the shared MyConfig.videoUrl before postSubmitVideoCheck, which takes no
                // arguments, is called.
                MyConfig.videoUrl = MyUtils.getBackArrSt(allossPath)
                mViewModel.postSubmitVideoCheck()
                YUtils.hideLoading()
            }

            override fun onSuccess(allossPathFin: MutableMap<String, String>?) {

            }

            override fun onSuccessben(allossbean: MutableList<OssAddBean>?) {

            }

            override fun onFailure(
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // No retry is made here; the dialog is closed and the user only sees a toast.
                YUtils.hideLoading()
                ToastUtil.show("视频上传失败,请重试")
            }

            override fun onProgres(currentSize: Int) {

            }

        })
    }
}
