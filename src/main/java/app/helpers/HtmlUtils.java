/*
 * Parses an HTML string with Jsoup, sets width="100%" and height="auto" attributes on every img
 * and span element, and returns the whole re-serialised document, so a fragment comes back wrapped
 * in html, head and body.
 */
package app.helpers;

import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlUtils {
    public static String fitImagesInHtml(String html) {
        Document document = Jsoup.parse(html);
        Iterator<Element> it = document.select("img").iterator();
        while (it.hasNext()) {
            it.next().attr("width", "100%").attr("height", "auto");
        }
        Iterator<Element> it2 = document.select("span").iterator();
        while (it2.hasNext()) {
            it2.next().attr("width", "100%").attr("height", "auto");
        }
        return document.toString();
    }
}
