/*
 * Callback receiving the clicked DisciplineItem together with its list position.
 */
package unnamed;

public interface DisciplineItemClickListener {
    void onItemClick(DisciplineItem item, int position);
}
