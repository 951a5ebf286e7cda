/*
 * Single-method callback that receives an item position through onSelect.
 */
package app.adapters;

public interface SelectionListener {
    void onSelect(int pos);
}
