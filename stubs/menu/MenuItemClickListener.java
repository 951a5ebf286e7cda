// Stand-in for AndroidX AppCompat (androidx.appcompat.widget.Toolbar.OnMenuItemClickListener):
// working replacement; it is the framework Toolbar's listener type.
package menu;

public interface MenuItemClickListener extends android.widget.Toolbar.OnMenuItemClickListener {
}
