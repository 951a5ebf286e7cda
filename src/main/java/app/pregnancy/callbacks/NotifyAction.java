/*
 * Reads one daily document and posts at most one notification. The tip under the app language's
 * code is preferred and the text field is the fallback. The worker's notifier receives the app
 * context, the day number and the tip as text. A missing document, or a tip absent from both
 * fields, posts nothing.
 */
package app.pregnancy.callbacks;

import apps.healthcare.pregnancycompanion.DailyNotifyWorker;

import apps.healthcare.pregnancycompanion.LocaleHelper;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Merged lambdas; kind 0: the daily/{day} document read by DailyNotifyWorker arrived. Its tip in
 * the app language (the field named by the language code, when the app offers that language) or
 * else its "text" field is posted as the daily notification.
 */
public final class NotifyAction implements Function1 {
    public final DailyNotifyWorker worker;
    public final int day;
    public final int kind;

    public NotifyAction(DailyNotifyWorker worker, int day, int kind) {
        this.worker = worker;
        this.day = day;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot snapshot = (DocumentSnapshot) obj;
        if (snapshot.exists()) {
            String language = LocaleHelper.appLocale().getLanguage();
            // Example: with the app in "de" and "de" offered, the "de" field is read; a language
            // that is not offered skips straight to "text".
            Object tip = LocaleHelper.languages().containsKey(language) ? snapshot.get(language) : null;
            if (tip == null) {
                tip = snapshot.get("text");
            }
            if (tip != null) {
                // String.valueOf turns a non-string field, such as a number, into text.
                worker.notifier.notify(worker.appContext, day, String.valueOf(tip));
            }
        }
        return Unit.INSTANCE;
    }
}
