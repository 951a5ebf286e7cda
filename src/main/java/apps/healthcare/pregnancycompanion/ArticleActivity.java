/*
 * onCreate reads the url, deeplink and title extras once and stores each as an empty string when
 * missing. Only then does it wire the navigation icon and the share view to ArticleClickListener
 * modes 0 and 1, which receive this activity and so its public fields. The web view gets
 * JavaScript on and loads the url if one was passed.
 */
package apps.healthcare.pregnancycompanion;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.pregnancy.callbacks.ArticleClickListener;
import app.pregnancy.callbacks.BaseAdActivity;

/**
 * One article (of the "articles" or "yoga" collection, by id) shown from its url in a web view,
 * titled with the article title. The toolbar goes back and shares the title with the article's
 * deeplink, or its url when it has no deeplink.
 */
public final class ArticleActivity extends BaseAdActivity {
    public String articleTitle = "";
    public String shareText = "";
    public String fallbackText = "";
    public LollipopFixedWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        String url = getIntent().getStringExtra("url");
        String deeplink = getIntent().getStringExtra("deeplink");
        String title = getIntent().getStringExtra("title");
        articleTitle = title == null ? "" : title;
        shareText = deeplink == null ? "" : deeplink;
        fallbackText = url == null ? "" : url;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // With no title extra the bar shows an empty title. setSupportActionBar above is what
        // gives this call a bar to return.
        getSupportActionBar().setTitle(articleTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ArticleClickListener(this, 0));
        findViewById(R.id.share).setOnClickListener(new ArticleClickListener(this, 1));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a url the web view is left blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
