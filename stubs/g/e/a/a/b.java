/*
 * Stand-in for the image picker library's result callback (see a.a_4): the chosen file paths.
 */
package g.e.a.a;

import java.util.List;

public interface b {
    void a(List<String> paths);
}
