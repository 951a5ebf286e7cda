/*
 * Feeds a RecyclerView in one of four modes, fixed by the constructor used: a navigation drawer
 * menu read from a NavigationMenuPresenter, a list of articles, or one of two question lists. The
 * kind field picks the branch in every adapter callback. items holds the rows. selectedItem holds
 * the checked menu item in menu mode, but the selection callback object in the other modes. In the
 * list modes, setting updating turns the last row into a loading placeholder; in menu mode it
 * instead stops rebuildItems from re-entering itself.
 */
package ui.list

import androidx.core.view.ViewCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ArticleHolder
import app.adapters.ArticleSelector
import app.adapters.PlainHolder
import app.adapters.QuestionHolder
import app.adapters.SelectionListener as QuestionSelector
import app.adapters.QuestionSummaryHolder
import app.adapters.RowClickListener
import app.screens.QuestionsFragment
import apps.healthcare.pregnancycompanion.R
import apps.healthcare.pregnancycompanion.models.Article
import apps.healthcare.pregnancycompanion.models.Question
import com.bumptech.glide.Glide
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.internal.NavigationMenuPresenter.HeaderViewHolder
import com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuHeaderItem
import com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuItem
import com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuSeparatorItem
import com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuTextItem
import com.google.android.material.internal.NavigationMenuPresenter.NormalViewHolder
import com.google.android.material.internal.NavigationMenuPresenter.SeparatorViewHolder
import com.google.android.material.internal.NavigationMenuPresenter.SubheaderViewHolder
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuItemImpl
import java.util.Locale

/**
 * Only secondary constructors exist, and each one sets the val kind, so the mode cannot change
 * after construction.
 */
class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: navigation menu rows, 1: articles, 2 and 3: questions
    val kind: Int
    /**
     * Typed Any because menu mode stores the NavigationMenuPresenter here while the other modes
     * store an Android Context; every use casts it back according to kind.
     */
    @JvmField val context : Any
    /**
     * In menu mode this is a new ArrayList that rebuildItems fills. In the other modes it is the
     * caller's own list under an unchecked cast, so later changes the caller makes to that list
     * are what this adapter reads.
     */
    val items: MutableList<Any?>
    /**
     * In menu mode this is the currently checked MenuItemImpl, replaced only through selectItem.
     * Otherwise it holds the ArticleSelector, SelectionListener or QuestionsFragment passed in,
     * and the holders created here receive the adapter itself.
     */
    @JvmField var selectedItem : Any? = null
    /**
     * In the list modes, true makes getItemViewType report the last position as a placeholder. In
     * menu mode it is set only while rebuildItems runs.
     */
    var updating : Boolean = false

    /**
     * Menu mode builds its rows at once, so the presenter's menu must already be available when
     * this runs.
     */
    constructor(t: NavigationMenuPresenter) {
        kind = 0
        context = t
        items = ArrayList<Any?>()
        // items has to be assigned before this call, because rebuildItems clears and refills it
        // through an ArrayList cast.
        rebuildItems()
    }

    constructor(articleList: ArrayList<*>, mOnItemSelected: ArticleSelector, context: Context) {
        kind = 1
        ArrayList<Any?>()
        // The caller's list is used directly rather than copied.
        items = articleList as MutableList<Any?>
        selectedItem = mOnItemSelected
        this.context = context
    }

    /**
     * A SelectionListener argument selects mode 3, which uses summary cards without a more button.
     */
    constructor(questionList: ArrayList<*>, mQuestionSelected: QuestionSelector, context: FragmentActivity) {
        kind = 3
        items = questionList as MutableList<Any?>
        selectedItem = mQuestionSelected
        this.context = context
    }

    /**
     * A QuestionsFragment argument selects mode 2, which uses question rows with a more button.
     */
    constructor(questionList: ArrayList<*>, mQuestionSelected: QuestionsFragment, context: FragmentActivity) {
        kind = 2
        items = questionList as MutableList<Any?>
        selectedItem = mQuestionSelected
        this.context = context
    }

    /**
     * Every mode reports the full list size. The loading placeholder takes the last item's
     * position instead of adding a row.
     */
    override fun getItemCount(): Int {
        return when (kind){
            0 -> items.size
            1 -> items.size
            2 -> items.size
            else -> items.size
        }
    }

    /**
     * Only menu mode supplies ids, using the position itself. The other modes fall back to
     * RecyclerView's default of NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when (kind){
            0 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    /**
     * Menu types are 0 for a normal item, 1 for a subheader, 2 for a separator and 3 for the
     * header. The list modes use 0 for content and 1 for the placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        when (kind){
            0 -> {
                val item: NavigationMenuItem = items[position] as NavigationMenuItem
                return when (item) {
                    is NavigationMenuSeparatorItem -> { 2 }
                    is NavigationMenuHeaderItem -> { 3 }
                    is NavigationMenuTextItem -> {
                        // A text item that owns a submenu is drawn as a subheader. rebuildItems
                        // adds such a row only when the submenu has visible items.
                        if (item.menuItem.hasSubMenu()) {
                            1
                        } else {
                            0
                        }
                    }
                    else -> {
                        // Any row other than a separator, header or text item fails here
                        // rather than binding a wrong view.
                        throw RuntimeException("Unknown item type.")
                    }
                }
            }
            // With 10 items and updating true, position 9 returns 1 and positions 0 to 8 return 0.
            // On an empty list, size minus one is -1, so no position ever matches.
            1 -> {return if (position == items.size - 1 && updating) 1 else if (items[position] is Article) 0 else 0}
            // Mode 2 uses the same rule, and the else branch below applies it to mode 3.
            2 -> {return if (position == items.size - 1 && updating) 1 else 0}
            else -> {return if (position == items.size - 1 && updating) 1 else 0}
        }

    }



    /**
     * Each branch writes every field its holder shows, so a recycled holder keeps nothing from its
     * previous row, except where a value below is set only when it is non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind){
            0 -> {
                (holder as NavigationMenuPresenter.ViewHolder)
                // The type is recomputed from the current row rather than read from the holder, so
                // the row at this position must still be of the kind the holder was created for.
                val viewType = getItemViewType(position)
                val presenter : NavigationMenuPresenter = context as NavigationMenuPresenter
                // Header rows (type 3) reach the else branch and bind nothing; their view is the
                // presenter's header layout as created.
                when (viewType) {
                    0 -> {
                        val navigationMenuItemView = holder.itemView as NavigationMenuItemView
                        navigationMenuItemView.setIconTintList(presenter.iconTintList)
                        navigationMenuItemView.setTextAppearance(presenter.itemTextAppearance)
                        val itemTextColor = presenter.itemTextColor
                        if (itemTextColor != null) {
                            // When the presenter has no text color, the view keeps whatever color
                            // it already had, including one from a previous row.
                            navigationMenuItemView.setTextColor(itemTextColor)
                        }
                        val itemBackgroundDrawable = presenter.itemBackground
                        // Each row gets its own drawable from the constant state. Its pressed or
                        // checked state then changes only that row, not every row sharing the
                        // presenter's drawable.
                        val itemBackground: Drawable? =
                            if (itemBackgroundDrawable != null) {
                                itemBackgroundDrawable.getConstantState()!!.newDrawable()
                            } else {
                                null
                            }
                        navigationMenuItemView.background = itemBackground
                        val foreground : RippleDrawable? = presenter.itemForeground
                        if (foreground != null) {
                            // With no foreground on the presenter, a recycled view keeps its
                            // previous foreground.
                            navigationMenuItemView.foreground = foreground.getConstantState()!!.newDrawable()
                        }
                        val item: NavigationMenuTextItem = items[position] as NavigationMenuTextItem
                        // needsEmptyIcon was decided per group in rebuildItems, so the text lines
                        // up with icon-bearing rows in the same group.
                        navigationMenuItemView.setNeedsEmptyIcon(item.needsEmptyIcon)
                        navigationMenuItemView.setPadding(
                            presenter.itemHorizontalPadding,
                            presenter.itemVerticalPadding,
                            presenter.itemHorizontalPadding,
                            presenter.itemVerticalPadding
                        )
                        navigationMenuItemView.setIconPadding(presenter.iconPadding)
                        if (presenter.hasIconSize) {
                            navigationMenuItemView.setIconSize(presenter.iconSize)
                        }
                        navigationMenuItemView.setMaxLines(presenter.maxLines)
                        navigationMenuItemView.O = presenter.itemBackgroundResource
                        // Binds the menu item's title, icon and checked state into the view.
                        navigationMenuItemView.initialize(item.menuItem, 0)
                        ViewCompat.setAccessibilityDelegate(navigationMenuItemView, ItemActionDelegate(this, position, false))
                        return
                    }
                    1 -> {
                        val textView = holder.itemView as TextView
                        // The subheader shows the title of the submenu's owning item.
                        textView.text = (items[position] as NavigationMenuTextItem).menuItem.mTitle
                        textView.setTextAppearance(presenter.subheaderTextAppearance)
                        textView.setPadding(
                            presenter.subheaderPaddingStart,
                            textView.paddingTop,
                            presenter.subheaderPaddingEnd,
                            textView.paddingBottom
                        )
                        val subheaderColor = presenter.subheaderTextColor
                        if (subheaderColor != null) {
                            textView.setTextColor(subheaderColor)
                        }
                        ViewCompat.setAccessibilityDelegate(textView, ItemActionDelegate(this, position, true))
                        return
                    }
                    2 -> {
                        // Top and bottom padding come from the separator item. A group-change
                        // separator carries spacing on both sides, and a submenu separator carries
                        // spacing on top and 0 below.
                        holder.itemView.setPadding(
                            presenter.separatorPaddingStart,
                            (this.items[position] as NavigationMenuSeparatorItem).paddingTop,
                            presenter.separatorPaddingEnd,
                            (items[position] as NavigationMenuSeparatorItem).paddingBottom
                        )
                        return
                    }
                    else -> return
                }
            }
            1 -> {
                // Placeholder rows (type 1) need no binding.
                if(getItemViewType(position) == 0) {
                    val articleHolder : ArticleHolder = holder as ArticleHolder
                    val article = items[position] as Article
                    articleHolder.title.text = article.title
                    articleHolder.summary.text = article.abs
                    articleHolder.category.text = article.cat
                    // Glide loads the banner asynchronously into the holder's image, bound to the
                    // stored Context.
                    Glide.with(context as Context).load(article.banner).into(articleHolder.banner)
                    // Set in both cases so that a recycled holder does not keep the premium badge
                    // of an earlier article.
                    articleHolder.premiumAnimation.visibility =
                        if(!article.isPremium) View.GONE
                        else View.VISIBLE
                }
            }
            2 -> {
                if(getItemViewType(position) == 0){
                    val q : Question = items[position] as Question
                    val questionHolder : QuestionHolder = holder as QuestionHolder
                    // The question text comes first, then the relative post time, the answer count
                    // and the author.
                    questionHolder.questionText.text = q.que
                    // postime is read as epoch milliseconds and shown relative to now, at minute
                    // resolution or coarser.
                    questionHolder.responseText.text = DateUtils.getRelativeTimeSpanString(
                        q.postime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                    val context = this.context as Context
                    // The count is formatted with the first application locale. When that entry
                    // is null, the device default is used.
                    questionHolder.answerText.text = String.format(
                        AppCompatDelegate.getApplicationLocales().let {
                            it[0] ?: Locale.getDefault()
                        },context.getString(R.string.answers), q.answers)
                    // Both branches set the name and start an avatar load, so a recycled row never
                    // shows a previous author. getRetriever(context).get(context) yields the
                    // request manager for that Context.
                    val request = if(q.isAno){
                        questionHolder.userName.text = "Anonymous"
                        Glide.getRetriever(context).get(context).load(R.drawable.ic_anon_icon)
                    }else{
                        questionHolder.userName.text = q.un
                        Glide.getRetriever(context).get(context).load(q.ui)
                    }
                    request.into(questionHolder.avatar)
                    // A new listener replaces the one left from the holder's previous row. It
                    // receives this adapter and the holder, with 0 as its last argument.
                    questionHolder.moreButton.setOnClickListener(RowClickListener(this, questionHolder, 0))
                }
            }
            else -> {
                // Mode 3 binds the same question fields as mode 2, into a summary card that has no
                // more button.
                if(getItemViewType(position) == 0){
                    val q : Question = items[position] as Question
                    val summaryHolder : QuestionSummaryHolder = holder as QuestionSummaryHolder
                    summaryHolder.questionText.text = q.que
                    summaryHolder.responseText.text = DateUtils.getRelativeTimeSpanString(
                        q.postime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                    val context = this.context as Context
                    summaryHolder.answerText.text = String.format(AppCompatDelegate.getApplicationLocales().let {
                        it[0] ?: Locale.getDefault()
                    },context.getString(R.string.answers), q.answers)
                    val request = if(q.isAno){
                        summaryHolder.userName.text = "Anonymous"
                        Glide.getRetriever(context).get(context).load(R.drawable.ic_anon_icon)
                    }else{
                        summaryHolder.userName.text = q.un
                        Glide.getRetriever(context).get(context).load(q.ui)
                    }
                    request.into(summaryHolder.avatar)
                }
            }
        }
    }

    /**
     * In menu mode an unknown view type returns null. In the list modes the trailing !! turns an
     * unknown type into a NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        when (kind){
            0 -> {
                val presenter : NavigationMenuPresenter = context as NavigationMenuPresenter
                val viewHolder: NavigationMenuPresenter.ViewHolder?
                when (viewType) {
                    0 -> {
                        viewHolder = NormalViewHolder(
                            presenter.inflater
                                .inflate(R.layout.design_navigation_item, parent, false)
                        )
                        // Only normal items get the presenter's click listener; subheaders,
                        // separators and the header are not clickable here.
                        viewHolder.itemView.setOnClickListener(presenter.itemClickListener)
                        return viewHolder
                    }
                    1 -> {
                        viewHolder = SubheaderViewHolder(
                            presenter.inflater
                                .inflate(R.layout.design_navigation_item_subheader, parent, false)
                        )
                        return viewHolder
                    }
                    2 -> {
                        viewHolder = SeparatorViewHolder(
                            presenter.inflater
                                .inflate(R.layout.design_navigation_item_separator, parent, false)
                        )
                        return viewHolder
                    }
                    3 -> {
                        // No layout is inflated here. rebuildItems adds exactly one header row, at
                        // position 0, so a single holder wraps the presenter's shared header view.
                        viewHolder = HeaderViewHolder(presenter.headerLayout)
                        return viewHolder
                    }
                }
                return null
            }
            1 -> {
                val from  = LayoutInflater.from(parent.context)
                return when (viewType) {
                    0 -> {
                        // The holder receives this adapter along with the inflated view.
                        ArticleHolder(this, from.inflate(R.layout.content_article,parent,false))
                    }
                    1 -> {
                        // The shimmer layout is what the placeholder row shows while updating is
                        // set.
                        PlainHolder(from.inflate(R.layout.recycle_shimmer_plain,parent,false))
                    }
                    else -> { null }
                }!!
            }
            2 -> {
                val from = LayoutInflater.from(parent.context)
                return when (viewType) {
                    0 ->{
                        val res = QuestionHolder(
                            this,
                            from.inflate(
                                R.layout.item_question,
                                parent,
                                false))
                        res
                    }
                    1 -> {
                        // This is the same placeholder used in article mode.
                        PlainHolder(from.inflate(R.layout.recycle_shimmer_plain,parent,false))
                    }
                    else -> { null }
                }!!
            }
            else -> {
                val from = LayoutInflater.from(parent.context)
                return when (viewType) {
                    0 -> {
                        // Mode 3 inflates the expanded card-with-user-tag layout instead of the
                        // question row.
                        val res = QuestionSummaryHolder(
                            this@ContentAdapter,
                            from.inflate(
                                R.layout.card_with_user_tag_expanded,
                                parent,
                                false))
                        res
                    }
                    1 -> {
                        PlainHolder(from.inflate(R.layout.recycle_shimmer_plain,parent,false))
                    }
                    else -> { null }
                }!!
            }
        }

    }

    /**
     * Only menu mode cleans up on recycle; the list modes rebind every field in onBindViewHolder
     * instead.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (kind) {
            0 -> {
                holder as NavigationMenuPresenter.ViewHolder
                if (holder is NormalViewHolder) {
                    val navigationMenuItemView = holder.itemView as NavigationMenuItemView
                    // Clears the action views and compound drawables left by the previous menu
                    // item, so the next initialize call starts from an empty view.
                    navigationMenuItemView.actionArea?.removeAllViews()
                    navigationMenuItemView.textView.setCompoundDrawables(null, null, null, null)
                }
                return
            }
            else -> {}
        }
    }

    /**
     * The first row is always a header item. A visible submenu adds a separator item (spacing, 0),
     * its header row and then its visible subitems. A change of group id adds a separator item
     * (spacing, spacing) before the new group. Neither spacing row is added before the first menu item. Menu
     * [A g1, B g1, C g2] gives Divider, A, B, Spacing, C.
     */
    fun rebuildItems() {
        // A call that arrives while a rebuild is running returns without touching the rows; the
        // flag is cleared at the end.
        if (updating) {
            return
        }
        updating = true
        val rows = items as ArrayList<Any?>
        rows.clear()
        // The header occupies index 0, so each menu row sits one position later than its menu
        // index.
        rows.add(NavigationMenuHeaderItem())
        val presenter : NavigationMenuPresenter = context as NavigationMenuPresenter
        // -1 makes the first plain item open a new group, unless its own group id is -1.
        var currentGroupId = -1
        var currentGroupHasIcon = false
        var currentGroupStart = 0
        val totalSize: Int = presenter.menu.getVisibleItems().size
        for (index in 0 until totalSize) {
            val item : MenuItemImpl = presenter.menu.getVisibleItems()[index] as MenuItemImpl
            // Each checked item becomes the selection and unchecks the previous one, so if several
            // are checked, the last one in menu order ends up selected.
            if (item.isChecked) {
                selectItem(item)
            }
            if (item.isCheckable) {
                // Exclusive checking is dropped on the item; selectItem enforces single selection
                // instead.
                item.setExclusiveCheckable(false)
            }
            if (item.hasSubMenu()) {
                val subMenu = item.mSubMenu
                if (subMenu.hasVisibleItems()) {
                    // index counts visible menu items, so a submenu that comes first gets no
                    // leading separator.
                    if (index != 0) {
                        rows.add(NavigationMenuSeparatorItem(presenter.spacing, 0))
                    }
                    rows.add(NavigationMenuTextItem(item))
                    // This is the index just after the submenu's title row, where its first
                    // subitem will go.
                    val subGroupStart = rows.size
                    // Loops over every subitem, including hidden ones, and adds only those that
                    // are visible.
                    val subItemSize: Int = subMenu.mItems.size
                    var subGroupHasIcon = false
                    for (j in 0 until subItemSize) {
                        val subItem : MenuItemImpl = subMenu.getItem(j) as MenuItemImpl
                        if (subItem.isVisible) {
                            if (!subGroupHasIcon && subItem.icon != null) {
                                subGroupHasIcon = true
                            }
                            if (subItem.isCheckable) {
                                subItem.setExclusiveCheckable(false)
                            }
                            if (subItem.isChecked) {
                                selectItem(subItem)
                            }
                            rows.add(NavigationMenuTextItem(subItem))
                        }
                    }
                    if (subGroupHasIcon) {
                        // every row of the submenu reserves room for an icon
                        for (k in subGroupStart until rows.size) {
                            (rows[k] as NavigationMenuTextItem).needsEmptyIcon = true
                        }
                    }
                }
            } else {
                // Group ids are compared only between consecutive plain items; a submenu in
                // between does not reset currentGroupId.
                val groupId: Int = item.mGroup
                if (groupId != currentGroupId) {
                    currentGroupStart = rows.size
                    currentGroupHasIcon = item.icon != null
                    if (index != 0) {
                        // The start moves past the spacing row about to be added, so the
                        // earlier-row icon pass only touches text items. With 3 rows before a
                        // new group, the spacing row goes to index 3 and the group starts at 4.
                        currentGroupStart++
                        rows.add(NavigationMenuSeparatorItem(presenter.spacing, presenter.spacing))
                    }
                } else if (!currentGroupHasIcon && item.icon != null) {
                    // an icon appeared mid-group, so the earlier rows of the group reserve room for one too
                    for (k in currentGroupStart until rows.size) {
                        (rows[k] as NavigationMenuTextItem).needsEmptyIcon = true
                    }
                    currentGroupHasIcon = true
                }
                val row = NavigationMenuTextItem(item)
                // A new row takes the group's current flag. A row added before the group's first
                // icon is fixed by the loop above.
                row.needsEmptyIcon = currentGroupHasIcon
                rows.add(row)
                currentGroupId = groupId
            }
        }
        // Clearing the flag lets later rebuildItems calls run again.
        updating = false
    }

    /**
     * selectItem does nothing for an item that cannot be checked or is already selected, so
     * re-selecting the current item never unchecks it.
     */
    fun selectItem(item: MenuItemImpl) {
        if ((selectedItem as MenuItemImpl?) !== item && item.isCheckable) {
            val previous = selectedItem as MenuItemImpl?
            if (previous != null) {
                // The previous selection is unchecked before the new one is stored and checked, so
                // at most one item tracked here stays checked.
                previous.setChecked(false)
            }
            selectedItem = item
            item.setChecked(true)
        }
    }
}
