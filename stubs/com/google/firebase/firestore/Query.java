// Stand-in for Cloud Firestore (Query): working in-memory replacement. Filters (equality, in), orderBy
// on one or more fields, startAt/startAfter a document, limit; get() and snapshot listeners.
package com.google.firebase.firestore;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.EventManager.ListenOptions;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.model.Values;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Query does not override equals here, so two queries with the same filters, order and limit
 * compare unequal, unlike the SDK.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    protected final FirebaseFirestore firestore;
    /** The collection queried. */
    protected final ResourcePath path;
    private final List<Filter> filters;
    private final List<FieldPath> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;
    private final List<Object> cursor;
    private final boolean cursorInclusive;

    protected Query(ResourcePath path, FirebaseFirestore firestore) {
        this(path, firestore, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), -1, null, false);
    }

    private Query(ResourcePath path, FirebaseFirestore firestore, List<Filter> filters, List<FieldPath> orderFields,
                  List<Direction> orderDirections, long limit, List<Object> cursor, boolean cursorInclusive) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
        this.cursor = cursor;
        this.cursorInclusive = cursorInclusive;
    }

    public Query where(Filter filter) {
        List<Filter> list = new ArrayList<>(filters);
        list.add(filter);
        return new Query(path, firestore, list, orderFields, orderDirections, limit, cursor, cursorInclusive);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(new Filter.UnaryFilter(FieldPath.fromDotSeparatedPath(field), FieldFilter.Operator.EQUAL, value));
    }

    public Query orderBy(String field, Direction direction) {
        List<FieldPath> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(FieldPath.fromDotSeparatedPath(field));
        directions.add(direction);
        return new Query(path, firestore, filters, fields, directions, limit, cursor, cursorInclusive);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query limit(long n) {
        if (n <= 0) {
            throw new IllegalArgumentException("A limit must be above zero, not " + n);
        }
        return new Query(path, firestore, filters, orderFields, orderDirections, n, cursor, cursorInclusive);
    }

    public Query startAt(DocumentSnapshot document) {
        return startAt(document, true);
    }

    public Query startAfter(DocumentSnapshot document) {
        return startAt(document, false);
    }

    /**
     * No check is made, unlike the SDK, which throws IllegalArgumentException when the snapshot's
     * document does not exist or lacks an orderBy field; here such a snapshot is still used as a
     * cursor.
     */
    private Query startAt(DocumentSnapshot document, boolean inclusive) {
        List<Object> values = new ArrayList<>();
        for (FieldPath field : orderFields) {
            values.add(Values.normalize(document.get(field.toString())));
        }
        values.add(document.key.path);
        return new Query(path, firestore, filters, orderFields, orderDirections, limit, values, inclusive);
    }

    public Task<QuerySnapshot> get() {
        // The task is already complete, unlike the SDK, whose get() task finishes only after the
        // backend or cache answers.
        return Tasks.forResult(run());
    }

    /** Listens to this query's results; an activity-scoped listener stops when the activity is destroyed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ListenerRegistration addSnapshotListenerInternal(Executor executor, ListenOptions options, Activity activity, EventListener listener) {
        // The options are not passed on, unlike the SDK, where ListenOptions choose whether
        // metadata-only changes raise events.
        return firestore.client.listen(this::run, executor, activity, listener);
    }

    /** The current results: matching documents that have every orderBy field, sorted, from the cursor on, limited. */
    private QuerySnapshot run() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<ResourcePath, Map<String, Object>> e : firestore.client.children(path).entrySet()) {
            boolean keep = true;
            for (Filter f : filters) {
                keep &= f.matches(e.getValue());
            }
            for (FieldPath field : orderFields) {
                keep &= Values.get(e.getValue(), field.segments, this) != this;
            }
            if (keep) {
                docs.add(new DocumentSnapshot(new DocumentKey(e.getKey()), e.getValue()));
            }
        }
        docs.sort(Comparator.comparing(this::sortValues, this::compare));
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot doc : docs) {
            int c = cursor == null ? 1 : compare(sortValues(doc), cursor);
            if ((c > 0 || (c == 0 && cursorInclusive)) && (limit < 0 || result.size() < limit)) {
                result.add(doc);
            }
        }
        return new QuerySnapshot(result);
    }

    private List<Object> sortValues(DocumentSnapshot doc) {
        List<Object> values = new ArrayList<>();
        for (FieldPath field : orderFields) {
            values.add(Values.normalize(doc.get(field.toString())));
        }
        values.add(doc.key.path);
        return values;
    }

    /** Compares by each orderBy field in its direction, then by document path in the last direction. */
    private int compare(List<Object> x, List<Object> y) {
        for (int i = 0; i < orderFields.size(); i++) {
            int c = Values.compare(x.get(i), y.get(i));
            if (c != 0) {
                return orderDirections.get(i) == Direction.DESCENDING ? -c : c;
            }
        }
        int c = ((ResourcePath) x.get(x.size() - 1)).compareTo((ResourcePath) y.get(y.size() - 1));
        boolean descending = !orderDirections.isEmpty() && orderDirections.get(orderDirections.size() - 1) == Direction.DESCENDING;
        return descending ? -c : c;
    }
}
