/*
 * One object implementing several callback interfaces, where owner supplies the target and kind
 * picks the branch in apply and execute. onRefresh treats owner as a YogaListFragment and reloads
 * it from scratch, while onMenuItemClick treats owner as an AskQuestionFragment, validates the
 * typed question and adds it to Firestore. apply either records dropped-event counts read from a
 * cursor or encodes a session event to UTF-8 bytes. execute runs one transactional job on an
 * SQLiteEventStore: scheduling stored transport contexts, clearing drop counts, deleting expired
 * events or reading client metrics. Each branch casts owner without checking, so the creator must
 * pair each owner type with its matching kind.
 */
package app.screens;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.google.firebase.sessions.EventGDTLogger;

import com.google.firebase.auth.FirebaseUser;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import app.scheduling.store.LogStateHolder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import util.ResultCollector;

import app.pregnancy.callbacks.MultiModeCallback;

import androidx.appcompat.widget.Toolbar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import persistence.EventCallback;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function;

import queries.QueryFilter;

import com.google.android.datatransport.runtime.TransportContext;

import callbacks.CursorMapper;
import app.pregnancy.callbacks.FailureListener;

import app.pregnancy.callbacks.SuccessListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

import apps.healthcare.pregnancycompanion.models.Question;

import kotlin.text.Charsets;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public final class DispatchingCallback implements Toolbar.OnMenuItemClickListener, OnRefreshListener, Function, CriticalSection, EventCallback
{
    /**
     * Selects the branch in apply and execute; onRefresh and onMenuItemClick ignore it.
     */
    public final int kind;
    /**
     * Target object, cast in each branch to the type that branch expects; a mismatched owner and
     * kind pair fails with ClassCastException.
     */
    public final Object owner;
    
    public DispatchingCallback(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void onRefresh() {
        final YogaListFragment yogaListFragment = (YogaListFragment)this.owner;
        Intrinsics.checkNotNullParameter(yogaListFragment, "this$0");
        // Empties the list and tells the adapter before reloading, so the view never shows stale
        // rows while the new query runs.
        yogaListFragment.items.clear();
        final Adapter adapter = yogaListFragment.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
        // Resets both paging flags before the reload so it starts from a clean paging state.
        yogaListFragment.hasMore = false;
        yogaListFragment.isLoading = false;
        yogaListFragment.loadQuery(yogaListFragment.query, true);
    }
    
    @Override
    public final Object apply(final Object o) {
        // Any kind other than 2 takes the default branch, which expects a Cursor whose rows are a
        // count followed by a transport name.
        switch (this.kind) {
            default: {
                final Cursor cursor = (Cursor)o;
                final SQLiteEventStore eventStore = (SQLiteEventStore)this.owner;
                eventStore.getClass();
                // Each row adds its count as MESSAGE_TOO_OLD drops for that transport; case 4 of
                // execute passes this mapper with kind 7 over a COUNT(*), transport_name query.
                while (cursor.moveToNext()) {
                    final int count = cursor.getInt(0);
                    final String transportName = cursor.getString(1);
                    eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
                }
                // Returns null because this branch works only through the store's side effects.
                return null;
            }
            case 2: {
                final SessionEvent sessionEvent = (SessionEvent)o;
                ((EventGDTLogger)this.owner).getClass();
                final String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
                Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                // The returned bytes are the UTF-8 form of the same encoded string that was just
                // logged.
                final byte[] bytes = encoded.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
        }
    }
    
    @Override
    public final Object execute() {
        final Object o = this.owner;
        // Kinds other than 3, 4 and 5 take the default branch.
        switch (this.kind) {
            default: {
                final WorkInitializer workInitializer = (WorkInitializer)o;
                // Runs QueryFilter(26) through the store's inTransaction and schedules every
                // TransportContext it returns with the initializer's scheduler.
                for (final TransportContext event : (Iterable<TransportContext>)((SQLiteEventStore)workInitializer.store).inTransaction(new QueryFilter(26))) {
                    workInitializer.scheduler.schedule(event, 1, false);
                }
                return null;
            }
            case 5: {
                final SQLiteEventStore eventStore = (SQLiteEventStore)((LogStateHolder)o).store;
                final SQLiteDatabase database = eventStore.getDb();
                // Both statements run in one transaction so clearing drop counts and stamping the
                // upload time succeed or fail together; endTransaction in finally rolls back if
                // either throws before setTransactionSuccessful.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    final StringBuilder sb = new StringBuilder();
                    sb.append("UPDATE global_log_event_state SET last_metrics_upload_ms=");
                    // The clock value is appended straight into the SQL text, giving for example
                    // "last_metrics_upload_ms=10000".
                    sb.append(eventStore.wallClock.getTime());
                    database.compileStatement(sb.toString()).execute();
                    database.setTransactionSuccessful();
                    return null;
                }
                finally {
                    database.endTransaction();
                }
            }
            case 4: {
                final SQLiteEventStore eventStore = (SQLiteEventStore)(EventStore)o;
                // Events older than eventCleanUpAge are expired. With time 10000 and eventCleanUpAge 3000, the
                // cutoff is 7000, and rows with timestamp_ms below 7000 go.
                final long cutoff = eventStore.wallClock.getTime() - eventStore.config.eventCleanUpAge;
                final SQLiteDatabase database = eventStore.getDb();
                database.beginTransaction();
                try {
                    final String[] selectionArgs = { String.valueOf(cutoff) };
                    // Counts expired events per transport before deleting them, so the kind 7
                    // apply branch can record them as MESSAGE_TOO_OLD drops; the count must come
                    // first because the delete removes those rows.
                    SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs), new DispatchingCallback(eventStore, 7));
                    // Reuses the same cutoff argument so the delete targets the rows just counted;
                    // the deleted row count is the result of execute.
                    final int delete = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();
                    return delete;
                }
                finally {
                    database.endTransaction();
                }
            }
            case 3: {
                final SQLiteEventStore eventStore = (SQLiteEventStore)(ClientHealthMetricsStore)o;
                eventStore.getClass();
                final int count = ClientMetrics.COUNT;
                final ResultCollector resultCollector = new ResultCollector(13);
                final HashMap hashMap = new HashMap();
                final SQLiteDatabase database = eventStore.getDb();
                database.beginTransaction();
                try {
                    // Reads every dropped-event row; CursorMapper kind 11, given the store,
                    // hashMap and resultCollector, turns them into the ClientMetrics returned
                    // after the transaction is marked successful.
                    final ClientMetrics clientMetrics = (ClientMetrics)SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorMapper(eventStore, hashMap, resultCollector, 11));
                    database.setTransactionSuccessful();
                    return clientMetrics;
                }
                finally {
                    database.endTransaction();
                }
            }
        }
    }
    
    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        final AskQuestionFragment askFragment = (AskQuestionFragment)this.owner;
        Intrinsics.checkNotNullParameter(askFragment, "this$0");
        final TextInputLayout inputLayout = askFragment.inputLayout;
        Intrinsics.checkNotNull(inputLayout);
        final EditText editText = inputLayout.getEditText();
        Intrinsics.checkNotNull(editText);
        final String string = editText.getText().toString();
        // Trims characters up to and including the space code point from both ends.
        int end = string.length() - 1;
        int start = 0;
        int startFound = 0;
        // Two-phase scan: while startFound is 0 it advances start past leading blanks, then moves
        // end back past trailing ones; for "  ab " start stops at 2 and end at 3, giving "ab", and
        // an all-blank input ends with start past end and an empty result.
        while (start <= end) {
            int index;
            if (startFound == 0) {
                index = start;
            }
            else {
                index = end;
            }
            final int comparison = Intrinsics.compare((int)string.charAt(index), 32);
            final boolean isWhitespace = comparison <= 0;
            if (startFound == 0) {
                if (!isWhitespace) {
                    startFound = 1;
                }
                else {
                    ++start;
                }
            }
            else {
                if (!isWhitespace) {
                    break;
                }
                --end;
            }
        }
        final String trimmed = string.subSequence(start, end + 1).toString();
        int invalid = 0;
        // Fewer than 10 characters after trimming is rejected with an error on the input layout
        // and nothing is posted; "  hello  " trims to 5 characters and fails.
        if (trimmed.length() < 10) {
            final TextInputLayout inputLayout2 = askFragment.inputLayout;
            Intrinsics.checkNotNull(inputLayout2);
            inputLayout2.setError("Not valid question");
            invalid = 1;
        }
        if (invalid == 0) {
            // Disables the menu item and changes its title while the write is pending, so the
            // question cannot be sent twice; the failure listener is handed the item.
            item.setTitle("wait...");
            item.setEnabled(false);
            final TelephonyManager telephonyManager = askFragment.telephonyManager;
            Intrinsics.checkNotNull(telephonyManager);
            final String simCountryIso = telephonyManager.getSimCountryIso();
            Intrinsics.checkNotNullExpressionValue(simCountryIso, "tm!!.simCountryIso");
            final Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Upper-cases the SIM country code with the default locale, so "us" becomes "US".
            final String countryCode = simCountryIso.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(countryCode, "toUpperCase(...)");
            final Question question = new Question();
            question.setQue(trimmed);
            final CompoundButton checkBox = askFragment.checkBox;
            Intrinsics.checkNotNull(checkBox);
            question.setAno(checkBox.isChecked());
            question.setActive(true);
            question.setAnswers(0L);
            question.setPostime(System.currentTimeMillis());
            final FirebaseUser user = askFragment.user;
            Intrinsics.checkNotNull(user);
            question.setUid(user.getUid());
            final FirebaseUser user2 = askFragment.user;
            Intrinsics.checkNotNull(user2);
            question.setUn(user2.getDisplayName());
            final FirebaseUser user3 = askFragment.user;
            Intrinsics.checkNotNull(user3);
            // String.valueOf turns a missing photo URL into the text "null".
            question.setUi(String.valueOf(user3.getPhotoUrl()));
            final Pattern pattern = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String ucc;
            // Falls back to "NAT" unless the country code is 1 to 900 characters from the allowed
            // set of letters, digits and "-_.~%".
            if (!pattern.matcher(countryCode).matches()) {
                ucc = "NAT";
            }
            else {
                ucc = countryCode;
            }
            question.setUcc(ucc);
            final FirebaseFirestore firestore = askFragment.firestore;
            Intrinsics.checkNotNull(firestore);
            // Adds the question as a new document; success goes to MultiModeCallback kind 3
            // wrapped in SuccessListenerAdapter, failure to FailureListener with the menu item and
            // fragment.
            firestore.collection("questions").add(question).addOnSuccessListener(new SuccessListenerAdapter(new MultiModeCallback(3, question, askFragment), 19)).addOnFailureListener(new FailureListener(15, item, askFragment));
        }
        // Returns true in every case, so the click counts as handled even when validation fails.
        return true;
    }
}
