/*
 * Shows a mixed list of notes, plain text labels and an optional footer in a RecyclerView.
 * getItemViewType sorts each entry into footer (2, the last slot while hasFooter is set), label
 * (1, a String) or note (0), and onCreateViewHolder and onBindViewHolder switch on the same codes.
 * selectedPosition marks one expanded note, and removeFooter drops the last entry.
 */
package app.adapters

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apps.healthcare.pregnancycompanion.R
import apps.healthcare.pregnancycompanion.models.Note
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.Locale

class NoteListAdapter(
    val context: Context,
    val items: ArrayList<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means that no note is expanded, because no position equals it.
     */
    @JvmField var selectedPosition: Int = -1 // Keep track of the selected item position
    var hasFooter = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer check comes first, so the last entry counts as the footer whatever type it
        // holds.
        if (position == items.size - 1 && hasFooter) {
            return 2
        }

        if (items[position] is String)
            return 1
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val v: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_loading, parent, false)
                // Labels reuse the list_loading layout, and their text goes into its noteDate
                // view.
                BasicHolder(v).apply {
                    container = v
                    label = v.findViewById<TextView>(R.id.noteDate)
                }
            }

            2 -> {
                // Footer rows are never bound, because onBindViewHolder has no branch for type 2.
                FooterHolder(
                    inflater.inflate(R.layout.list_empty, parent, false)
                )
            }

            else -> {
                NoteHolder(
                    this,
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_note, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val noteHolder = holder as NoteHolder
                val note = items[position] as Note

                val isSelected = position == selectedPosition
                val maxLines = Int.MAX_VALUE
                // The selected note shows its whole body with no ellipsis, and every other note is
                // cut to two lines ending in an ellipsis.
                val ellipsize: TextUtils.TruncateAt? = if (isSelected) null else TextUtils.TruncateAt.END

                noteHolder.body.ellipsize = ellipsize
                noteHolder.body.maxLines = if (isSelected) maxLines else 2

                noteHolder.itemView.isActivated = isSelected
                // A new listener is set on each bind, so its position and selected state match the
                // current binding.
                noteHolder.itemView.setOnClickListener(NoteRowClickListener(this, isSelected, position))

                val showLink = note.type == "GENERAL"
                noteHolder.link.run {
                    // Notes of type GENERAL hide the link, and every other type shows it with a
                    // NoteLinkClickListener for that note.
                    if (showLink) {
                        visibility = View.GONE
                    }
                    else {
                        visibility = View.VISIBLE
                        setOnClickListener(NoteLinkClickListener(4, note, this@NoteListAdapter))
                    }
                }
                val isDocument = "COMMUNITY".equals(note.type)
                val flag = noteHolder.flag
                val glideContext = noteHolder.owner.context
                // The flag icon follows the type: COMMUNITY gets the document flag, ARTICLE gets
                // the plain flag and any other type gets the store icon.
                if (isDocument) {
                    Glide.with(glideContext).load(R.drawable.ic_document_flag).into(flag)
                }
                else if ("ARTICLE".equals(note.type)) {
                    Glide.with(glideContext).load(R.drawable.ic_flag).into(flag)
                }
                else
                    Glide.with(glideContext).load(R.drawable.ic_store).into(flag)
                val sdk = Build.VERSION.SDK_INT
                // API 24 and up passes FROM_HTML_MODE_LEGACY. Older versions use the one-argument
                // Html.fromHtml.
                noteHolder.title.text = if (sdk >= 24) Html.fromHtml(note.title, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(note.title)
                noteHolder.body.text = if (sdk >= 24) Html.fromHtml(note.body, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(note.body)
                val time = note.time
                val instance = Calendar.getInstance(Locale.ENGLISH)
                instance.setTimeInMillis(time)
                // The pattern gives a 12-hour clock without the date, so a note at 14:05 shows as
                // 02:05 PM.
                val timeText = DateFormat.format("hh:mm a", instance).toString()
                noteHolder.time.text = timeText
            }

            1 -> {
                val loadingHolder = holder as BasicHolder
                val label = items[position] as CharSequence
                loadingHolder.label.text = label
            }
        }
    }

    fun removeFooter() {
        // Clearing hasFooter first means getItemViewType no longer treats the last slot as the
        // footer once the removal is announced.
        hasFooter = false
        val lastPos = items.size - 1
        val lastNote = items[lastPos] as Note
        items.removeAt(lastPos)
        notifyItemRemoved(lastPos)
    }
}
