/*
 * Converts a Firestore query result into a list of model objects and publishes it to one of the
 * dashboard's carousel LiveData. Kind chooses both the model class and the target, and any kind
 * other than 0 takes the article path.
 */
package app.data;

import apps.healthcare.pregnancycompanion.models.AppPromo;
import apps.healthcare.pregnancycompanion.models.Article;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged success lambdas of the dashboard's carousels, told apart by kind. 0: the "apps" query
 * result becomes the list of AppPromo in appsLiveData; 1: the "articles" query result becomes the
 * list of Article (each with its document id) in articlesLiveData.
 */
public final class CarouselResultHandler implements Function1<Object, Unit> {
    public final DataSources repository;
    public final int kind;

    public CarouselResultHandler(DataSources repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object result) {
        // A new list is built on every call, so each result replaces the carousel's contents, and
        // an empty query publishes an empty list.
        ArrayList list = new ArrayList<>();
        for (DocumentSnapshot document : ((QuerySnapshot) result).getDocuments()) {
            if (kind == 0) {
                list.add(document.toObject(AppPromo.class));
            } else {
                Article article = document.toObject(Article.class);
                article.setId(document.getId());
                list.add(article);
            }
        }
        (kind == 0 ? repository.appsLiveData : repository.articlesLiveData).setValue(list);
        return Unit.INSTANCE;
    }
}
