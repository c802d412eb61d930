package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.utils.DonwloadSaveImg
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.qcloud.tuikit.tuicallkit.utils.ImageLoader
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ScanCodePayPopupView : CenterPopupView {
    override fun getImplLayoutId(): Int {
        return R.layout.popupview_scan_code_pay
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Renders a 100x100 pixel code. createQRCode returns null when imgUrl is empty, so a null
        // bitmap can reach both the loader and the save call.
        var img = createQRCode(imgUrl, 100, 100)
        ImageLoader.loadBitmapImage(
            mContext,
            findViewById(R.id.ivRenZhen),
            img
        )
        findViewById<TextView>(R.id.tvKaiTong).setOnClickListener {
            // The save call runs in a coroutine on the main dispatcher, started from the click
            // listener.
            GlobalScope.launch(Dispatchers.Main) {
                DonwloadSaveImg.donwloadImg(mContext, img)
            }
        }
        findViewById<TextView>(R.id.tvKaiTong1).setOnClickListener {
            dismiss()
            onClickListener.onIHavePaid()
        }
    }

    interface OnClickListener {
        /**
         * 已支付
         */
        fun onIHavePaid()

        /**
         * 弹窗消失
         */
        fun onClickCenter()
    }

    /**
     * Whether closing comes from the paid button or from any other dismiss call, onClickCenter
     * fires each time.
     */
    override fun dismiss() {
        super.dismiss()
        onClickListener.onClickCenter()
    }

    /**
     * These fields are set only by the constructor and read in initPopupContent and dismiss.
     */
    var mContext: Context
    var onClickListener: OnClickListener
    var imgUrl: String
    constructor(
        mContext: Context,
        onClickListener: OnClickListener,
        imgUrl: String
    ) : super(mContext) {
        this.mContext = mContext
        this.onClickListener = onClickListener
        this.imgUrl = imgUrl
    }

    /**
     * 生成二维码
     * */
    fun createQRCode(codestring: String, width: Int, height: Int): Bitmap? {
        try {
            // An empty string or a non-positive size returns null before any encoding happens. A
            // WriterException below also ends in the final null.
            if (TextUtils.isEmpty(codestring) || width <= 0 || height <= 0) {
                return null
            }
            val hashtable =
                Hashtable<EncodeHintType, String>()
            // UTF-8 lets non-ASCII text encode, "H" selects the highest error correction level,
            // and MARGIN sets the quiet zone width in modules.
            hashtable[EncodeHintType.CHARACTER_SET] = "utf-8"
            hashtable[EncodeHintType.ERROR_CORRECTION] = "H"
            hashtable[EncodeHintType.MARGIN] = "2"

            //第一步：生成 BitMatrix 类
            val matrix: BitMatrix = QRCodeWriter().encode(
                codestring,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hashtable
            )
            // One ARGB int per pixel in row-major order. For example, x=3, y=2 at width 100 maps
            // to index 203.
            val pixel = IntArray(width * height)
            //第二步：构造Bitmap
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // -0x1000000 is opaque black (0xFF000000) for set modules, and 0xffffffff is
                    // opaque white for the rest.
                    if (matrix.get(x, y)) pixel[y * width + x] = -0x1000000 else pixel[y * width + x] =
                        0xffffffff.toInt()
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Stride equals width because the pixel rows are packed with no padding.
            bitmap.setPixels(pixel, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
        }
        return null
    }
}
