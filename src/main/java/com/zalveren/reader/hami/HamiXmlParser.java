/*
 * Parses an XML reply whose root element must be AuthResult into a HamiAuthResult holding a
 * success flag, a subscriber number and a message. One pull parser is kept per instance and
 * rebound to each new stream by setInput.
 */
package com.zalveren.reader.hami;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class HamiXmlParser {
    private final XmlPullParser parser = Xml.newPullParser();

    HamiAuthResult parseHamiXml(InputStream inputStream) throws IOException, XmlPullParserException {
        String result = "";
        String subno = "";
        String message = "";
        String text = "";
        String tagName;
        int eventType;

        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(inputStream, null);
        parser.nextTag();
        // Throws XmlPullParserException when the first element is not AuthResult, before any field
        // is read.
        parser.require(XmlPullParser.START_TAG, null, "AuthResult");
        // Remembers the latest text node and copies it into a field when a result, subNo or
        // message end tag closes; other tags are ignored, and a repeated tag keeps its last value.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            tagName = parser.getName();
            eventType = parser.getEventType();
            if (eventType == XmlPullParser.END_TAG) {
                if ("result".equals(tagName)) {
                    result = text;
                } else if ("subNo".equals(tagName)) {
                    subno = text;
                } else if ("message".equals(tagName)) {
                    message = text;
                }
            } else if (eventType == XmlPullParser.TEXT) {
                text = parser.getText();
            }
        }

        // For example, a "success" result with subNo "1234*" yields false and "1234", while any
        // other result yields false and "0".
        boolean success = false;
        if ("success".equals(result)) {
            success = !subno.endsWith("*");
            if (!success) {
                subno = subno.substring(0, subno.length() - 1); // remove "*"
            }
        } else {
            subno = "0";
        }
        return new HamiAuthResult(success, subno, message);
    }
}
