package com.fenrotia.english.cambodia.khmer.dictionary.translator.free;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Looks a text up on the translation web page, whose address is the system property
 * translate.url.
 */
public class OnlineTranslator {
    private static final String DEFAULT_URL = "https://translate.google.com/m";

    /**
     * Returns the translation and the source text that the page shows, joined by '+', which is
     * how TranslateTask splits them.
     */
    public String translate(String text, String toCode, String fromCode, String startMarker, String endMarker) {
        try {
            URL url = new URL(System.getProperty("translate.url", DEFAULT_URL) + "?sl=" + fromCode + "&tl=" + toCode
                    + "&q=" + URLEncoder.encode(text, "UTF-8"));
            try (InputStream in = url.openStream()) {
                String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                return textAfter(page, startMarker) + "+" + textAfter(page, endMarker);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The text that follows the marker, up to the next tag. */
    private static String textAfter(String page, String marker) {
        int start = page.indexOf(marker) + marker.length();
        return page.substring(start, page.indexOf('<', start));
    }
}
