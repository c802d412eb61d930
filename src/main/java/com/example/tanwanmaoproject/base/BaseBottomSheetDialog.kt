/*
 * Bottom sheet dialog fragment that shows a view binding supplied by a subclass. onCreateDialog
 * builds the binding, sets it as the dialog content, resets the full-screen flag and then hands
 * the root view to the subclass. onStart reads that flag to stretch the sheet to full height and
 * open it expanded. Both cancel and dismiss hide the soft keyboard before the base handling runs.
 */
package com.example.tanwanmaoproject.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.example.tanwanmaoproject.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.draletec.yutilskt.DisplayUtil

abstract class BaseBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateDialog, so reading it before the dialog is created throws.
     */
    protected lateinit var mBinding: VB

    abstract fun getViewBinding():VB

    abstract fun initView(view: View)

    /**
     * Read in onStart; true makes the sheet fill the screen height.
     */
    private var isFull = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        mBinding = getViewBinding()
        dialog.setContentView(mBinding.root)
        // Called with no argument, so isFull is always true at this point; a subclass that wants a
        // shorter sheet must call isNeedFull(false) afterwards, for example in initView, which
        // runs next.
        isNeedFull()
        initView(mBinding.root)
        return dialog
    }

    /**
     * 是否需要全屏
     */
    fun isNeedFull(isNeed: Boolean = true){
        isFull = isNeed
    }

    override fun onStart() {
        super.onStart()

        if (isFull){
            // This is the sheet's container view from the Material layout; the non-null assertion
            // throws if the window or that view is missing.
            val bottomSheet = dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            // A peek height equal to the screen height, together with STATE_EXPANDED, opens the
            // sheet fully instead of at a partial peek.
            behavior.peekHeight = DisplayUtil.getScreenHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs before super so the dialog window and its focused view still exist; if no view has
        // focus, nothing is hidden.
        hideKeyBoard()
        super.onCancel(dialog)
    }

    override fun dismiss() {
        hideKeyBoard()
        super.dismiss()
    }

    private fun hideKeyBoard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = dialog?.window?.currentFocus
        if (v != null) {
            imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
