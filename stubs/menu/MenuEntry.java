// Stand-in for AndroidX AppCompat (androidx.appcompat.view.menu.MenuItemImpl, under another name):
// thin subclass of l.m_2.
// Plain stand-in.
package menu;

public abstract class MenuEntry extends l.m_2 {
}
