/*
 * Stand-in for the picker library's single-choice picker; only the pick listener that its
 * callers implement is used.
 */
package f.a.a.b;

public class e_2 {

    public interface b<T> {
        void a(int index, T item);
    }
}
