/*
 * A TextWatcher that corrects a typed decimal amount one step at a time and reports only
 * well-formed text.
 */
package com.example.tanwanmaoproject.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an amount typed into [editText] well-formed: one decimal point, at most [setInputNum]
 * digits after it, no leading zeros and no bare leading point. [onChanged] runs after each
 * accepted change.
 */
class OnlyOneEditText(
    private val editText: EditText,
    private val onChanged: () -> Unit
) : TextWatcher {

    private var inputNum = 2

    /** The number of digits allowed after the decimal point. */
    fun setInputNum(inputNum: Int): OnlyOneEditText {
        this.inputNum = inputNum
        return this
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Each fix below edits the text, which calls this method again with the fixed text.
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val point = text.indexOf('.')
        when {
            // Examples with two decimals: ".5" becomes "0.5", "1.2.3" loses its last point and
            // becomes "1.23", "1.234" becomes "1.23" and "05" becomes "5"; "0.5" is kept.
            text.startsWith(".") -> s.insert(0, "0")
            point >= 0 && text.indexOf('.', point + 1) >= 0 -> s.delete(text.lastIndexOf('.'), text.lastIndexOf('.') + 1)
            point >= 0 && text.length - point - 1 > inputNum -> s.delete(point + 1 + inputNum, text.length)
            text.length > 1 && text[0] == '0' && text[1] != '.' -> s.delete(0, 1)
            else -> {
                // onChanged runs only once the text needs no fix, so listeners never see a
                // half-corrected value.
                onChanged()
                return
            }
        }
        // A fix can leave the cursor in the middle of the text, so it is put back at the end.
        editText.setSelection(s.length)
    }
}
