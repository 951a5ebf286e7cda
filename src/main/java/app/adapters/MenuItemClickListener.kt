/*
 * Handles a popup menu choice for a row, using mode to decide which adapter and holder types the
 * owner and holder are cast to. Mode 0 serves kick history rows, and every other mode serves
 * question rows. In both cases only the delete item acts: it opens a confirm dialog whose positive
 * button gets a ConfirmActionClickListener carrying the item and its position. Every choice
 * returns true, which marks the click as handled.
 */
package app.adapters

import android.app.AlertDialog
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import apps.healthcare.pregnancycompanion.KickCounterActivity
import apps.healthcare.pregnancycompanion.R
import apps.healthcare.pregnancycompanion.models.Question
import app.pregnancy.callbacks.ActivityDialogClickListener
import app.pregnancy.callbacks.ConfirmActionClickListener
import ui.list.ContentAdapter
import app.screens.QuestionsFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MenuItemClickListener(private val owner: RecyclerView.Adapter<*>,private val holder: RecyclerView.ViewHolder,private val mode: Int) :PopupMenu.OnMenuItemClickListener{
    override fun onMenuItemClick(item: MenuItem): Boolean {

        when (mode) {
            0 -> {
                val adapter = owner as HistoryAdapter
                val kickHolder = holder as KickHistoryViewHolder
                if (item.itemId == R.id.delete) {
                    // adapterPosition is used directly as the index into activity.historyEntries,
                    // so that list must follow the adapter's row order.
                    val position = kickHolder.adapterPosition

                    //get the item
                    val activity = adapter.listener as KickCounterActivity
                    val entry = activity.historyEntries[position]
                    val dialog = AlertDialog.Builder(activity)
                    dialog.setMessage(R.string.message_delete)
                    val listener = ConfirmActionClickListener(activity, entry, position, 0)
                    dialog.setPositiveButton(R.string.action_positive, listener)
                    val cancelListener = ActivityDialogClickListener(2)
                    dialog.setNegativeButton(R.string.action_negative, cancelListener)
                    dialog.create().show()
                }
            }
            else -> {
                val adapter = owner as ContentAdapter
                val questionHolder = holder as QuestionHolder
                //delete a post
                if (item.itemId == R.id.delete) {
                    val position = questionHolder.adapterPosition
                    //get the item
                    val fragment = adapter.selectedItem as QuestionsFragment
                    val post = fragment.items[position] as Question
                    val dialog = MaterialAlertDialogBuilder(fragment.ctx)
                    dialog.setTitle("Delete")
                    dialog.setMessage("Are you sure to delete?")
                    val listener = ConfirmActionClickListener(fragment, post, position, 2)
                    dialog.setPositiveButton("Yes", listener)
                    val cancelListener = ActivityDialogClickListener(8)
                    dialog.setNegativeButton("No", cancelListener)
                    dialog.create().show()
                }
            }
        }

        return true
    }
}
