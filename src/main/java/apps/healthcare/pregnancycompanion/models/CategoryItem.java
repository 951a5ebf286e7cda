/*
 * Pairs a display title and an int icon with one Category constant; the no-arg constructor leaves
 * type null and icon zero until their setters run.
 */
package apps.healthcare.pregnancycompanion.models;

public final class CategoryItem {
    private String title;
    private int icon;
    private Category type;

    public CategoryItem() {
    }

    public CategoryItem(String title, int icon, Category type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public Category getType() {
        return type;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Category type) {
        this.type = type;
    }
}
