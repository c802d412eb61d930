/*
 * Presents a version update prompt in a centered XPopup and makes the user pass two permission
 * gates before okClick runs. initPopupContent fills the texts from versionBean and sets cancel
 * visibility from forceUpdate. Tapping tvUpSylste requests MANAGE_EXTERNAL_STORAGE through
 * XXPermissions and, when that is fully granted, hands off to checkInstallPermission for the
 * APK-install permission.
 */
package com.example.tanwanmaoproject.ui.pup

import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.VersionCheckVerBean
import com.example.tanwanmaoproject.view.MediumBoldTextView
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView
import com.maning.updatelibrary.InstallUtils

class UpdatePopupView(
    val mActivity: AppCompatActivity,
    var versionBean: VersionCheckVerBean? = null,
    val okClick:()->Unit
) : CenterPopupView(
    mActivity
) {
    /**
     * These views stay null until initPopupContent binds them, hence the safe calls throughout.
     */
    private var tvVersion: MediumBoldTextView? = null
    private var tvVersionContext:  MediumBoldTextView? = null
    private var tvCancel: TextView? = null
    private var tvUpSylste: TextView? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popupview_update
    }

    override fun initPopupContent() {
        super.initPopupContent()
        tvVersion = findViewById(R.id.tvVersion)
        tvVersionContext = findViewById(R.id.tvVersionContext)
        tvCancel = findViewById(R.id.tvCancel)
        tvUpSylste = findViewById(R.id.tvUpSylste)

        // A forceUpdate of 1 keeps cancel visible and 2 hides it; any other value, or a null
        // versionBean, leaves the layout's default visibility.
        versionBean?.let {
            if (it.forceUpdate==1){
                tvCancel?.visibility =View.VISIBLE
            }else if(it.forceUpdate==2){
                tvCancel?.visibility =View.GONE
            }
        }
        // With a null versionBean both texts are set to null, which a TextView shows as empty.
        tvVersion?.text = versionBean?.version
        tvVersionContext?.text = versionBean?.remark
        tvCancel?.setOnClickListener {
         dismiss()
        }
        tvUpSylste?.setOnClickListener {
            XXPermissions.with(mActivity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request { permissions, all ->
                    if (all){
                        // Runs only when all is true, meaning every requested permission was
                        // granted; a partial or refused grant does nothing, and the button keeps
                        // its listener so it can be tapped again.
                        checkInstallPermission()
                    }
                }
        }

    }
    /**
     * Every path that ends in a granted install permission dismisses the popup before calling
     * okClick.
     */
    private fun checkInstallPermission() {
        InstallUtils.checkInstallPermission(
            mActivity,
            object : InstallUtils.InstallPermissionCallBack {
                /**
                 * 授予权限，这里直接进行后续操作
                 */
                override fun onGranted() {
                    dismiss();
                    okClick()
                }

                /**
                 * 拒绝授予权限
                 */
                override fun onDenied() {

                    // 弹出是否跳转到应用权限管理界面弹窗
                    val alertDialog = AlertDialog.Builder(context)
                        .setTitle("温馨提示")
                        .setMessage("必须授权才能安装APK，请设置允许安装")
                        .setNegativeButton("取消", null)
                        .setPositiveButton(
                            "设置"
                        ) { dialog, which ->
                            InstallUtils.openInstallPermissionSetting(
                                mActivity,
                                object : InstallUtils.InstallPermissionCallBack {
                                    override fun onGranted() {
                                       dismiss()
                                        okClick()
                                    }

                                    override fun onDenied() {
                                        // Refusal from the settings screen only shows a toast; the
                                        // update popup stays open and okClick is not called.
                                        Toast.makeText(
                                            context,
                                            "不允许安装咋搞？强制更新就退出应用程序吧！",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                })
                        }.create()
                    // The dialog uses the popup's context; choosing the positive button opens the
                    // system install-permission screen, whose result arrives through the nested
                    // callback above.
                    alertDialog.show()
                }
            })
    }
}
