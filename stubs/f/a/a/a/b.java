/*
 * Stand-in for the picker library's city entity (see g_2): a city with its name and its counties.
 */
package f.a.a.a;

import java.util.List;

public class b {

    private String name;
    private List<c> counties;

    public String b() {
        return name;
    }

    public List<c> getCounties() {
        return counties;
    }
}
