/*
 * Turns a WebView SSL error into an alert dialog that names the failed certificate check and lets
 * the user choose whether the page load goes on. Choosing continue calls proceed on the handler,
 * and choosing cancel calls cancel. The dialog is shown at once and all three button slots are
 * recoloured when it appears.
 */
package com.selvimex.proteus.util

import android.app.AlertDialog
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.selvimex.proteus.R

object SslUtils {

    fun showSSLPopup(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        var message: String
        // A null error, or a primary error outside the four listed codes, gets the generic
        // message. For example, SSL_EXPIRED yields "The certificate has expired. Do you want to
        // continue anyway?".
        when (error?.primaryError) {
            SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
            SslError.SSL_EXPIRED -> message = "The certificate has expired."
            SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
            SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
            else -> message = "SSL Certificate error."
        }
        message += " Do you want to continue anyway?"

        // Built on the WebView's context. view must be non-null, because the show listener
        // dereferences it with !!.
        val builder = AlertDialog.Builder(view?.context)
        builder.setTitle("SSL Certificate Error")
        builder.setMessage(message)
        builder.setPositiveButton("continue"
        ) { dialog, which -> handler?.proceed() }
        builder.setNegativeButton("cancel"
        ) { dialog, which -> handler?.cancel() }

        val dialog = builder.create()
        // The dialog's buttons are only available once the dialog has been shown, so their colours
        // are set in the show listener.
        dialog.setOnShowListener {

            val context = view!!.context

            val pos = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            pos.setTextColor(ContextCompat.getColor(context, R.color.dialog_button_color))

            val neut = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            neut.setTextColor(ContextCompat.getColor(context, R.color.dialog_button_color))

            val neg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            neg.setTextColor(ContextCompat.getColor(context, R.color.dialog_button_color))
        }
        dialog.show()

    }
}
