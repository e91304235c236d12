/*
 * Builds a 500 ms horizontal shake: a 10-pixel X offset driven through seven sine cycles, swinging
 * the view both ways.
 */
package com.selvimex.proteus.util

import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

/**
 * Utility class for providing commonly used animations
 * */
object AnimationUtils {

    fun shakeError(): TranslateAnimation {
        val shake = TranslateAnimation(0f, 10f, 0f, 0f)
        shake.duration = 500
        shake.interpolator = CycleInterpolator(7f)
        return shake
    }
}
