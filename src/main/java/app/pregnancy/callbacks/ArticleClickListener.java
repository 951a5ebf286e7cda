/*
 * Serves two buttons on the article screen: kind 0 acts as back, and any other kind offers the
 * article through the system share sheet.
 */
package app.pregnancy.callbacks;

import android.content.Intent;
import android.view.View;

import apps.healthcare.pregnancycompanion.ArticleActivity;

import java.util.Objects;

public final class ArticleClickListener implements View.OnClickListener {
    public final int kind;
    public final ArticleActivity activity;

    public ArticleClickListener(ArticleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final ArticleActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.articleTitle);
                    String text = activity.shareText;
                    // A null shareText throws here and is caught below, so no share sheet opens.
                    Objects.requireNonNull(text);
                    intent.putExtra("android.intent.extra.TEXT", text.length() == 0 ? activity.fallbackText : activity.shareText);
                    // Wrapping in a chooser lets the user pick the target app each time; any
                    // exception from building or starting it is dropped silently.
                    activity.startActivity(Intent.createChooser(intent, "Share Article To"));
                } catch (Exception unused) {
                }
                return;
        }
    }
}
