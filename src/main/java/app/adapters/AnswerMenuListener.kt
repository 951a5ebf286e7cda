/*
 * Handles the popup menu on one answer row by finding that row's answer in the hosting
 * QuestionActivity and opening a report dialog or a delete confirmation. Both dialogs are built by
 * setting the builder's AlertParams directly before create() and show().
 */
package app.adapters

import androidx.appcompat.app.AlertController
import android.view.MenuItem
import android.widget.PopupMenu
import app.pregnancy.callbacks.ActivityDialogClickListener
import app.pregnancy.callbacks.ConfirmActionClickListener
import app.pregnancy.callbacks.ReportActionListener
import apps.healthcare.pregnancycompanion.QuestionActivity
import apps.healthcare.pregnancycompanion.R
import apps.healthcare.pregnancycompanion.models.Answer
import androidx.appcompat.app.AlertDialog

class AnswerMenuListener(
    val adapter: AnswerAdapter,
    val holder: AnswerHolder
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The position is read when the item is clicked, not when the row was bound, so it gives
        // the row's place after any earlier inserts or removals.
        val position = holder.getAdapterPosition()
        val activity = adapter.listener

        if (item.itemId == R.id.report) {
            val answer = (activity as QuestionActivity).answers[position] as Answer
            val builder = AlertDialog.Builder(activity)
            val params = builder.P as AlertController.AlertParams
            params.mTitle = "Why you want to report?"
            val reasons = arrayOf("It's spam", "It's inapropriate", "It's harassment", "Something else")
            val reasonItems = reasons as Array<CharSequence>
            // The same reasons array supplies both the dialog's list items and the report
            // listener.
            val reportListener = ReportActionListener(activity, reasons, answer)
            params.mItems = reasonItems
            params.mOnClickListener = reportListener
            builder.create().show()
        }

        if (item.itemId == R.id.delete) {
            activity as QuestionActivity
            val answer = activity.answers[position] as Answer
            val builder = AlertDialog.Builder(activity)
            val params = builder.P as AlertController.AlertParams
            params.mTitle = "Delete"
            params.mMessage = "Are you sure to delete?"
            // Yes passes the answer, activity and row position on for the deletion, while No gets
            // a listener built from a constant only.
            builder.setPositiveButton("Yes", ConfirmActionClickListener(answer, activity, position, 1))
            val dismissListener = ActivityDialogClickListener(4)
            params.mNegativeButtonText = "No"
            params.mNegativeButtonListener = dismissListener
            builder.create().show()
        }
        // Returning true marks every menu click as handled, including items other than report and
        // delete.
        return true
    }
}
