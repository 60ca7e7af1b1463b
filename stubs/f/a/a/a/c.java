/*
 * Stand-in for the picker library's county entity (see g_2): a county with its name.
 */
package f.a.a.a;

public class c {

    private String name;

    public String b() {
        return name;
    }
}
