package per.equal.framework.util;

import android.text.Html;

/**
 * Editor output turned into the text a button shows.
 */
public class StringUtils {

    /**
     * Plain text, trimmed ("" for null).
     */
    public static String clean(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * The text of the rich editor's HTML, trimmed ("" for null).
     */
    public static String format(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html).toString().trim();
    }

    public static String formatText(String html) {
        return format(html);
    }
}
