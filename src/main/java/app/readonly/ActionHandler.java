/*
 * Bundles twelve unrelated single-argument callbacks into one Function1 class. The constructor's
 * kind chooses which switch branch invoke runs, and receiver supplies the object that branch acts
 * on. The branches cover printing a collection, finishing futures and jobs, releasing a file
 * store, slicing text and resuming a coroutine. They also handle Firestore reads that drive a
 * daily notification, a daily tip screen, kick history and a pose list, plus RecyclerView diff
 * updates. Kind and receiver are fixed per instance, so the caller must pair them correctly; a
 * mismatched receiver fails with ClassCastException when invoke runs. Kinds 0 and 3 return
 * strings, and every other branch returns Unit.INSTANCE.
 */
package app.readonly;

import app.adapters.DiffCallback;
import app.adapters.ItemAdapter;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.pregnancycompanion.DailyNotifyWorker;
import apps.healthcare.pregnancycompanion.DailyTipsActivity;
import apps.healthcare.pregnancycompanion.KickCounterActivity;
import apps.healthcare.pregnancycompanion.LocaleHelper;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.KickSession;
import apps.healthcare.pregnancycompanion.models.PoseItem;
import apps.healthcare.pregnancycompanion.models.UserProfile;

import app.ui.binding.DailyTipsBinding;

import app.pregnancy.callbacks.NotifyAction;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.ui.binding.ActivityKickCounterBinding;


import kotlin.jvm.functions.Function1;

import androidx.work.impl.utils.futures.SettableFuture;

import kotlinx.coroutines.CompletableJob;

import app.pregnancy.callbacks.SuccessListenerAdapter;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


import store.FileStore;
import store.FinalState;

import androidx.work.JobListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * Shared one-argument callback; {@code kind} selects which body runs on {@code receiver}.
 */
public final class ActionHandler extends Lambda implements Function1 {
    /**
     * Picks the branch of invoke: 0 to 10 each select their own case, and any other value,
     * including negatives, runs the default diff branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its required type depends on kind, for example
     * ReadOnlyList for 0 or FileStore for 2.
     */
    public final Object receiver;

    public ActionHandler(Object receiver, int kind) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // Avoids endless recursion when a collection contains itself.
                return o == (ReadOnlyList) receiver ? "(this Collection)" : String.valueOf(o);
            case 1:
                {
                    // o is the completion cause: null for normal completion, otherwise the
                    // failure.
                    Throwable error = (Throwable) o;
                    JobListenableFuture job = (JobListenableFuture) receiver;
                    // On normal completion the wrapped future must already be done; otherwise the
                    // IllegalArgumentException signals a broken requirement.
                    if (error == null) {
                        if (!job.underlying.isDone()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else if (error instanceof CancellationException) {
                        job.underlying.cancel(true);
                    } else {
                        SettableFuture future = job.underlying;
                        // The cause is unwrapped when present so the future reports the underlying
                        // failure rather than its wrapper; with no cause the error itself is
                        // stored.
                        Throwable cause = error.getCause();
                        future.setException(cause != null ? cause : error);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Throwable error = (Throwable) o;
                    // A failure is recorded as the store's final state; a normal completion leaves
                    // the state as it is.
                    if (error != null) {
                        ((FileStore) receiver).state.update(new FinalState(error));
                    }
                    // The path is removed from the shared active set in every case, under the
                    // class-wide lock so concurrent stores see a consistent set.
                    Object lock = FileStore.LOCK;
                    FileStore store = (FileStore) receiver;
                    synchronized (lock) {
                        FileStore.ACTIVE_FILES.remove(store.getFile().getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    IntProgression range = (IntRange) o;
                    CharSequence text = (CharSequence) receiver;
                    // IntRange.getLast() is inclusive but subSequence takes an exclusive end; first 2,
                    // last 4 gives end 5 and returns characters 2 to 4.
                    int end = range.getLast() + 1;
                    return text.subSequence(range.getFirst(), end).toString();
                }
            case 4:
                {
                    Unit result = Unit.INSTANCE;
                    ((Continuation) receiver).resumeWith(result);
                    return result;
                }
            case 5:
                {
                    DocumentSnapshot snapshot = (DocumentSnapshot) o;
                    // A missing document, or one that maps to no profile, ends the branch without
                    // scheduling anything.
                    if (snapshot.exists()) {
                        UserProfile profile = (UserProfile) snapshot.toObject(UserProfile.class);
                        if (profile != null) {
                            DailyNotifyWorker worker = (DailyNotifyWorker) receiver;
                            long umd = profile.getUmd();
                            // Whole days elapsed since the stored date.
                            int day = (int) TimeUnit.DAYS.convert(System.currentTimeMillis() - umd,
                                    TimeUnit.MILLISECONDS);
                            // Only days 1 to 279 fetch a tip: if the stored date was 10 days ago,
                            // day is 10 and document daily/10 is read, while day 0 and day 280
                            // onward are skipped.
                            if (day > 0 && day < 280) {
                                Task task = worker.firestore.collection("daily").document(String.valueOf(day)).get();
                                // The day is passed on so the success listener works with the same
                                // day that was fetched.
                                NotifyAction action = new NotifyAction(worker, day, 0);
                                task.addOnSuccessListener(new SuccessListenerAdapter(action, 6));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DocumentSnapshot snapshot = (DocumentSnapshot) o;
                    if (snapshot.exists()) {
                        DailyTipsActivity activity = (DailyTipsActivity) receiver;
                        DailyTipsBinding binding = activity.binding;
                        // Kotlin lateinit check: throws if binding has not been set yet, so this
                        // callback must run after the activity has set its binding.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Locale locale = LocaleHelper.appLocale();
                        String format = activity.getString(R.string.day_format); // R.string.day_format
                        String dayText = String.format(locale, format, Integer.valueOf(activity.day));
                        ((TextView) binding.dayText).setText(dayText);
                        // The tip field is the app language code when LocaleHelper.languages has
                        // that key, otherwise the default text field.
                        String field = LocaleHelper.languages().containsKey(LocaleHelper.appLocale().getLanguage())
                                ? LocaleHelper.appLocale().getLanguage() : "text";
                        DailyTipsBinding currentBinding = activity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Object tip = snapshot.get(field);
                        // A document lacking the chosen field throws NullPointerException here
                        // instead of showing an empty tip.
                        Objects.requireNonNull(tip);
                        // The stored tip is parsed as HTML so its markup renders as styled text.
                        Spanned spanned = Html.fromHtml(String.valueOf(tip));
                        ((TextView) currentBinding.tipText).setText(spanned);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    QuerySnapshot result = (QuerySnapshot) o;
                    boolean empty = result.isEmpty();
                    KickCounterActivity activity = (KickCounterActivity) receiver;
                    if (!empty) {
                        ActivityKickCounterBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.emptyView.setVisibility(View.GONE);
                        // Documents are appended to historyEntries without clearing it first, so
                        // entries already in the list stay; documents that map to null are
                        // skipped.
                        for (DocumentSnapshot doc : (List<DocumentSnapshot>) result.getDocuments()) {
                            KickSession record = (KickSession) doc.toObject(KickSession.class);
                            if (record != null) {
                                record.setKey(doc.getId());
                                activity.historyEntries.add(record);
                            }
                        }
                        Adapter adapter = activity.historyAdapter;
                        Intrinsics.checkNotNull(adapter);
                        // A full refresh rather than a diff, since any number of rows may have
                        // been added.
                        adapter.notifyDataSetChanged();
                    } else {
                        ActivityKickCounterBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    QuerySnapshot result = (QuerySnapshot) o;
                    boolean empty = result.isEmpty();
                    app.screens.PoseListFragment fragment = (app.screens.PoseListFragment) receiver;
                    View emptyView;
                    if (!empty) {
                        SwipeRefreshLayout swipeRefresh = fragment.swipeRefresh;
                        Intrinsics.checkNotNull(swipeRefresh);
                        // Refreshing is stopped in both branches, so the pull-to-refresh spinner
                        // is turned off whether or not the query found anything.
                        swipeRefresh.setRefreshing(false);
                        Iterator iterator = result.getDocuments().iterator();
                        ArrayList items = fragment.items;
                        while (iterator.hasNext()) {
                            DocumentSnapshot doc = (DocumentSnapshot) iterator.next();
                            PoseItem entry = (PoseItem) doc.toObject(PoseItem.class);
                            // Unlike the kick history, a document that maps to null here throws
                            // instead of being skipped.
                            Intrinsics.checkNotNull(entry);
                            // Each item takes its Firestore document id as its id.
                            entry.setId(doc.getId());
                            items.add(entry);
                        }
                        Adapter adapter = fragment.adapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        // The empty view follows the whole items list, which may still hold
                        // earlier entries, not just this result.
                        if (items.size() > 0) {
                            emptyView = fragment.emptyView;
                            Intrinsics.checkNotNull(emptyView);
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView = fragment.emptyView;
                            Intrinsics.checkNotNull(emptyView);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        SwipeRefreshLayout swipeRefresh = fragment.swipeRefresh;
                        Intrinsics.checkNotNull(swipeRefresh);
                        swipeRefresh.setRefreshing(false);
                        emptyView = fragment.emptyView;
                        Intrinsics.checkNotNull(emptyView);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ((CompletableJob) receiver).complete();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    List list = (List) o;
                    ItemAdapter adapter = (ItemAdapter) receiver;
                    // The diff is computed while adapter.items still holds the old list, then the
                    // new list is installed before updates are dispatched, so notified positions
                    // match the list the adapter now shows.
                    DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(adapter, list, 1));
                    adapter.items = list;
                    diff.dispatchUpdatesTo(adapter);
                    return Unit.INSTANCE;
                }
            // Same steps as kind 10, but builds the DiffCallback with 0 as its last argument.
            default:
                {
                    List apps = (List) o;
                    ItemAdapter adapter = (ItemAdapter) receiver;
                    DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(adapter, apps, 0));
                    adapter.items = apps;
                    diff.dispatchUpdatesTo(adapter);
                    return Unit.INSTANCE;
                }
        }
    }
}
