// Stand-in for AndroidX Preference (androidx.preference.PreferenceInflater): working replacement.
// Builds the preference tree of an xml resource: a tag names a class in androidx.preference (or
// a full class name) made with (Context, AttributeSet); the tree is then attached to the manager,
// which applies and persists the xml defaults of keys not stored yet.
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import java.util.ArrayDeque;
import java.util.Deque;
import org.xmlpull.v1.XmlPullParser;

public final class PreferenceInflater {
    private final Context context;
    private final PreferenceManager preferenceManager;

    public PreferenceInflater(Context context, PreferenceManager preferenceManager) {
        this.context = context;
        this.preferenceManager = preferenceManager;
    }

    public PreferenceScreen inflate(int resId) {
        Deque<Preference> parents = new ArrayDeque<>();
        Preference root = null;
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    // Every start tag is made into a preference here; the library's inflater
                    // treats intent and extra tags specially, but these would be looked up as
                    // classes and fail.
                    Preference preference = create(parser.getName(), parser);
                    if (root == null) {
                        root = preference;
                    } else {
                        ((PreferenceGroup) parents.peek()).addPreference(preference);
                    }
                    parents.push(preference);
                } else if (type == XmlPullParser.END_TAG) {
                    parents.pop();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate preferences", e);
        }
        root.onAttachedToHierarchy(preferenceManager);
        return (PreferenceScreen) root;
    }

    private Preference create(String name, AttributeSet attrs) throws ReflectiveOperationException {
        String className = name.indexOf('.') < 0 ? "androidx.preference." + name : name;
        return (Preference) Class.forName(className).getConstructor(Context.class, AttributeSet.class)
                .newInstance(context, attrs);
    }
}
