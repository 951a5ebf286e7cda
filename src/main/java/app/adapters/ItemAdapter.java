/*
 * Feeds a RecyclerView from one untyped list whose element type is fixed by mode: 0 shows AppPromo
 * items through list_item_app bindings in ItemBindingHolder, and any other value shows Article
 * items through list_item_home_article bindings in BindingViewHolder. onCreateViewHolder inflates
 * a data-binding layout and gives it the shared RewardListener; onBindViewHolder sets the item for
 * the position and flushes the binding at once. Both items and listener are read from fields
 * rather than passed in, so they must be assigned before the RecyclerView asks for rows.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import app.ui.binding.AppItemBinding;
import app.ui.binding.AppItemBindingImpl;
import app.ui.binding.ArticleItemBindingImpl;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.AppPromo;
import apps.healthcare.pregnancycompanion.models.Article;

import kotlin.jvm.internal.Intrinsics;

import app.main.listeners.RewardListener;

public final class ItemAdapter extends Adapter<ViewHolder> {
    public final int mode;
    /**
     * Has no initial value and getItemCount dereferences it, so asking for the count before
     * assignment throws NullPointerException. DiffCallback reads this same list as the old side of
     * a diff.
     */
    public List items;
    /**
     * Copied into each binding when its holder is created, so holders made before assignment keep
     * the earlier value, which starts as null.
     */
    public RewardListener listener;

    public ItemAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Bind step for mode 0; the holder must be an ItemBindingHolder from createItemHolder,
     * otherwise the cast throws.
     */
    private final void bindItem(ViewHolder holder, int position) {
        ItemBindingHolder itemBindingHolder = (ItemBindingHolder) holder;
        AppItemBinding appItemBinding = itemBindingHolder.binding;
        AppPromo appPromo = (AppPromo) this.items.get(position);
        AppItemBindingImpl appItemBindingImpl = (AppItemBindingImpl) appItemBinding;
        appItemBindingImpl.item = appPromo;
        synchronized (appItemBindingImpl) {
            // Bit 1 marks the item as changed and the handler uses bit 2, so the two kinds of
            // update are tracked apart.
            appItemBindingImpl.mDirtyFlags |= 1;
        }
        appItemBindingImpl.notifyBindingChanged();
        appItemBindingImpl.requestRebind();
        // Flushing here applies the new item before the row is measured, instead of waiting for
        // the next frame.
        itemBindingHolder.binding.executePendingBindings();
    }

    private final ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        AppItemBinding appItemBinding = (AppItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_app, parent, false);
        RewardListener rewardListener = this.listener;
        AppItemBindingImpl appItemBindingImpl = (AppItemBindingImpl) appItemBinding;
        appItemBindingImpl.handler = rewardListener;
        synchronized (appItemBindingImpl) {
            appItemBindingImpl.mDirtyFlags |= 2;
        }
        appItemBindingImpl.notifyBindingChanged();
        appItemBindingImpl.requestRebind();
        // The handler change is only scheduled here; the executePendingBindings call during
        // binding applies whatever is still pending.
        ItemBindingHolder itemBindingHolder = new ItemBindingHolder(appItemBinding.root);
        itemBindingHolder.binding = appItemBinding;
        return itemBindingHolder;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                bindItem(holder, position);
                return;
            default:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                ArticleItemBindingImpl articleItemBindingImpl = bindingViewHolder.binding;
                Article article = (Article) this.items.get(position);
                articleItemBindingImpl.item = article;
                synchronized (articleItemBindingImpl) {
                    articleItemBindingImpl.dirtyFlags |= 1;
                }
                articleItemBindingImpl.notifyBindingChanged();
                articleItemBindingImpl.requestRebind();
                bindingViewHolder.binding.executePendingBindings();
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                return createItemHolder(parent, viewType);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ArticleItemBindingImpl articleItemBindingImpl = (ArticleItemBindingImpl) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_article, parent, false);
                RewardListener rewardListener = this.listener;
                articleItemBindingImpl.handler = rewardListener;
                synchronized (articleItemBindingImpl) {
                    articleItemBindingImpl.dirtyFlags |= 2;
                }
                articleItemBindingImpl.notifyBindingChanged();
                articleItemBindingImpl.requestRebind();
                BindingViewHolder bindingViewHolder = new BindingViewHolder(articleItemBindingImpl.root);
                bindingViewHolder.binding = articleItemBindingImpl;
                return bindingViewHolder;
        }
    }
}
