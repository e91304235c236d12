/*
 * Shows and hides one app-wide, non-cancelable loading dialog that holds a ProgressBar tinted dark
 * blue. The dialog lives in the companion's dialog field. show builds a new dialog on every call
 * and first dismisses any earlier one that is still showing. dismiss closes the dialog and clears
 * the field, so a later show always starts fresh on the activity it is given.
 */
package com.selvimex.proteus.util

import android.app.Activity
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat

import com.selvimex.proteus.R

class ProteusProgressBar {
    companion object {

        /**
         * Null when no dialog is active; show sets it and dismiss clears it.
         */
        var dialog: AlertDialog? = null

        /**
         * Builds the dialog without showing it. setCancelable(false) stops back presses and
         * outside touches from closing it.
         */
        fun createProgressDialog(context: Activity): AlertDialog {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val progressView = inflater.inflate(R.layout.progress_bar, null)
            val pbar = progressView.findViewById<ProgressBar>(R.id.pbar)

            // Get the ProgressBar's indeterminate drawable
            var drawable = pbar.indeterminateDrawable
            var color = ResourcesCompat.getColor(
                context.resources,
                R.color.dark_blue,
                null
            )
            // Tints the indeterminate drawable in place before the view is attached to the dialog.
            setColorFilter(drawable, color)

            return AlertDialog.Builder(context)
                .setView(progressView)
                .setCancelable(false)
                .create()
        }

        fun show(activity: Activity) {
            // Closes a dialog left over from an earlier show so that two never stack up.
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }

            dialog = createProgressDialog(activity)
            // Clearing the dim flag and making the window background transparent leaves only the
            // spinner visible over the current screen.
            dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Display the progress dialog
            if (!dialog!!.isShowing) {
                dialog?.show()

            }
        }

        fun dismiss() {
            dialog?.apply {
                setCancelable(true)
                dialog?.dismiss()
            }
            // Dropped once dismissed, so the activity it was shown on can be freed.
            dialog = null
        }

        /**
         * Change the tint given particular color in a responsive way checking the API level.
         **/
        private fun setColorFilter(drawable: Drawable, color: Int) {
            // BlendModeColorFilter exists from API 29 (Q). Older versions fall back to the
            // PorterDuff overload of setColorFilter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
