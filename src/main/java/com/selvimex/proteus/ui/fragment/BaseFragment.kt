/*
 * Shared base for the app's fragments: it injects dependencies on creation and gives subclasses
 * helpers that drive the host activity's support action bar and show dialogs. The action bar
 * helpers cast the host to AppCompatActivity and do nothing when there is no activity or no action
 * bar. showLoader, hideLoader and showErrorDialog share one dialog field, so hideLoader dismisses
 * whichever dialog was stored last, including an error dialog. The loader dialog is built in code
 * by setProgressDialog rather than from a layout resource.
 */
package com.selvimex.proteus.ui.fragment

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R

open class BaseFragment : Fragment() {

    /**
     * Holds the current loader or error dialog; it is null until one of them is first created.
     */
    private var progressBar: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inside run, this is the Application, which must be a ProteusApplication or the cast
        // throws. Injection runs before super.onCreate, so injected members are set before the
        // rest of creation.
        requireActivity().application.run {
            (this as ProteusApplication).appComponent.proteusComponent().create().inject(this@BaseFragment)
        }
        super.onCreate(savedInstanceState)
    }

    fun hideActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    fun changeActionBarBackgroundColor(colorId: Int?) {
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        // The argument, including colorId!!, is only evaluated when an action bar exists, so a
        // null colorId throws only in that case.
        actionBar?.setBackgroundDrawable(
          ColorDrawable(ContextCompat.getColor(requireContext(), colorId!!))
        )
    }

    fun showActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.elevation = 0f
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    fun actionBarTitle(title: String?) {
        (activity as AppCompatActivity?)?.supportActionBar?.title = title
    }

    fun showLoader(message: String?) {
        // message must be non-null. Each call replaces the field with a new dialog, and the
        // earlier dialog is not dismissed here.
        progressBar = setProgressDialog(requireContext(), message!!)
        // Overrides the builder's cancelable true, so back presses and outside taps can't close
        // the loader.
        progressBar?.setCancelable(false)
        progressBar?.show()
    }

    fun hideLoader() {
        // With no dialog created yet, both null-safe calls do nothing.
        progressBar?.hide()
        progressBar?.dismiss()
    }

    fun showHomeButton() {
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun hideHomeButton() {
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setProgressDialog(context: Context, message: String): AlertDialog {
        // Padding in raw pixels, because setPadding takes pixels. It is applied to both the layout
        // and the spinner.
        val llPadding = 30
        val llLayout = LinearLayout(context)
        llLayout.orientation = LinearLayout.HORIZONTAL
        llLayout.setPadding(llPadding, llPadding, llPadding, llPadding)
        llLayout.gravity = Gravity.CENTER
        var llParam = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        llLayout.layoutParams = llParam

        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        progressBar.setPadding(llPadding, llPadding, llPadding, llPadding)
        // Reuses the outer layout's params object, so the spinner is also centred and wraps its
        // content.
        progressBar.layoutParams = llParam

        // A fresh params object for the text, so it is not shared with the spinner.
        llParam = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        val tvText = TextView(context)
        tvText.text = message
        // The spinner and the text are tinted with the same color resource.
        DrawableCompat.setTint(
          progressBar.indeterminateDrawable,
          ContextCompat.getColor(requireContext(), R.color.color_phone_validation)
        )
        tvText.setTextColor(requireContext().getColor(R.color.color_phone_validation))
        tvText.textSize = 14f
        tvText.layoutParams = llParam

        llLayout.addView(progressBar)
        llLayout.addView(tvText)

        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setView(llLayout)

        val dialog = builder.create()
        // Copies the window's current attributes and only narrows width and height to wrap
        // content, so the dialog shrinks to fit the spinner and the text.
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
        }

        return dialog
    }

    /**
     * Builds the dialog but does not show it; the caller must call show() on the result. It also
     * replaces the loader in the shared field.
     */
    fun showErrorDialog(title: String?, error: String): AlertDialog {
        progressBar = AlertDialog.Builder(requireContext())
          .setTitle(title)
          .setMessage(error)
          .setPositiveButton(getString(R.string.dialog_accept_button_text), null)
          .create()
        // The button color is set in the show listener because getButton has no button to return
        // before the dialog is shown.
        progressBar!!.setOnShowListener {
            progressBar!!.getButton(AlertDialog.BUTTON_POSITIVE)
              .setTextColor(ContextCompat.getColor(requireContext(), R.color.dialog_button_color))
        }

        return progressBar!!
    }
}
