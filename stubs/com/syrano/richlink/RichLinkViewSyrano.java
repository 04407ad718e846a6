// Stand-in for the rich-link library's RichLinkViewSyrano: the link-preview card (picture, title, description). setLink reads the page's Open Graph tags (else its title and description) with jsoup, keeps them in the library's Room cache (MetaDatabase) so a link seen before is read from there, shows them and tells the listener.
package com.syrano.richlink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.room.DatabaseConfiguration;

import com.bumptech.glide.Glide;
import com.syrano.richlink.data.dao.MetaDataDao;
import com.syrano.richlink.data.database.MetaDatabase_Impl;
import com.syrano.richlink.data.model.MetaData;

import db.framework.FrameworkOpenHelper;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class RichLinkViewSyrano extends LinearLayout {
    // One thread loads the previews, so the cache is used by one thread at a time.
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();
    private static MetaDatabase_Impl database;
    private static Context databaseContext;

    private final ImageView image;
    private final TextView title;
    private final TextView description;

    public RichLinkViewSyrano(Context context) {
        this(context, null);
    }

    public RichLinkViewSyrano(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        title = new TextView(context);
        description = new TextView(context);
        addView(image);
        addView(title);
        addView(description);
    }

    public void setLink(String url, ViewListener listener) {
        Context app = getContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        loader.execute(() -> {
            try {
                MetaData data = load(app, url);
                main.post(() -> {
                    show(data);
                    listener.onSuccess(true);
                });
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        });
    }

    private void show(MetaData data) {
        title.setText(data.getTitle());
        description.setText(data.getDescription());
        if (!data.getImage().isEmpty()) {
            Glide.with(getContext()).load(data.getImage()).into(image);
        }
    }

    private static MetaData load(Context app, String url) throws IOException {
        if (database == null || databaseContext != app) {
            database = new MetaDatabase_Impl();
            // The open-helper factory: the database opens through FrameworkOpenHelper.
            database.init(new DatabaseConfiguration(app, "rich_link_meta.db", FrameworkOpenHelper.class));
            databaseContext = app;
        }
        MetaDataDao cache = database.metaDataDao();
        MetaData cached = cache.getMetaDataUrl(url);
        if (cached != null) {
            return cached;
        }
        Document page = Jsoup.connect(url).get();
        String host = URI.create(url).getHost();
        // The cache's columns are NOT NULL, so a missing field is kept as "".
        MetaData data = new MetaData(0, url, url,
                first(page, "meta[property=og:image]", "abs:content", ""),
                first(page, "meta[property=og:title]", "content", page.title()),
                first(page, "meta[property=og:description]", "content",
                        first(page, "meta[name=description]", "content", "")),
                first(page, "meta[property=og:site_name]", "content", host == null ? "" : host),
                first(page, "meta[property=og:type]", "content", ""),
                first(page, "link[rel~=icon]", "abs:href", ""));
        cache.insert(data);
        return data;
    }

    private static String first(Document page, String query, String attribute, String otherwise) {
        Element found = page.selectFirst(query);
        return found == null ? otherwise : found.attr(attribute);
    }
}
