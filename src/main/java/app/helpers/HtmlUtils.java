package app.helpers;

import java.util.Iterator;

import l.d.c_2;
import l.d.i.g_2;
import l.d.i.i_2;

public class HtmlUtils {
    /**
     * Parses the fragment and sets width 100% and height auto on every img and span. Returns the
     * whole document, not only the fragment.
     */
    public static String fitImagesInHtml(String str) {
        g_2 document = c_2.j(str);
        Iterator it = document.d1("img").iterator();
        while (it.hasNext()) {
            ((i_2) it.next()).h("width", "100%").h("height", "auto");
        }
        Iterator it2 = document.d1("span").iterator();
        while (it2.hasNext()) {
            ((i_2) it2.next()).h("width", "100%").h("height", "auto");
        }
        return document.toString();
    }
}
