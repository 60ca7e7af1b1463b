/*
 * Stand-in for the picker library's province entity, read by Gson from assets/city.json:
 * a province with its name and its cities.
 */
package f.a.a.a;

import java.util.List;

public class g_2 {

    private String name;
    private List<b> cities;

    public String b() {
        return name;
    }

    public List<b> getCities() {
        return cities;
    }
}
