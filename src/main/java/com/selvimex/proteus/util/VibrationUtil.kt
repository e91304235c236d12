/*
 * Vibrates the device either once briefly or as a three-pulse pattern through the system Vibrator.
 */
package com.selvimex.proteus.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationUtil {

    fun vibrateSingleTime(context: Context) {
        vibrate(context, true)
    }

    fun vibrateThreeTime(context: Context) {
        vibrate(context, false)
    }

    private fun vibrate(context: Context, oneTime: Boolean) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        //            repeat 3 time 0.4 sec ON OFF
        val pattern = longArrayOf(0, 400, 400, 400, 400, 400)
        // Each timing pairs with the amplitude at the same index. After 0 ms at 0, the device runs
        // 400 ms at full strength 255, then 400 ms at 0, then 400 ms at 255, and so on.
        val amplitudes = intArrayOf(0, 255, 0, 255, 0, 255)
        if (oneTime) {
            // Gives one 200 ms pulse at the device's default strength.
            vibrator.vibrate(
                    VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            // Repeat index -1 plays the waveform only once.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, -1))
        }
    }
}
