/*
 * Runs one countdown shared by every caller, because the timer lives in a singleton. startTimer
 * cancels any running timer first and turns the given seconds into milliseconds. It then reports
 * the remaining whole seconds and the end to the listener. onDestroyTime cancels the timer.
 */
package com.example.tanwanmaoproject.utils

import android.os.CountDownTimer

import java.math.BigDecimal

object CountDownTimeUtils {

    private var timer: CountDownTimer? = null

    fun startTimer(timeAll: Long, clickTimer: OnClickTimerListener?) {
        timer?.cancel()
        timer = null
        val allTimer =
            BigDecimal.valueOf(timeAll)?.multiply(BigDecimal.valueOf(1000))?.toLong() ?: 0L
        timer = object : CountDownTimer(allTimer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4,500 ms remaining is reported as 4.
                clickTimer?.onCurrentTime((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                clickTimer?.onEndTimer()
            }

        }
        timer?.start()
    }

    fun onDestroyTime() {
        timer?.cancel()
        timer = null
    }

    interface OnClickTimerListener {
        fun onCurrentTime(second: Int)
        fun onEndTimer()
    }
    fun textCommitCode(){
        println("测试题提交代码成功")
    }
}
