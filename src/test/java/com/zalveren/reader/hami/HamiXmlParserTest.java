/*
 * Tests HamiXmlParser on AuthResult documents. A success with a plain subNo is a member with an
 * empty error code, even when the message is "ok". A subNo ending in a star is not a member: the
 * star is dropped and the message becomes the error code. A failed result gives subNo "0" and the
 * message as the error code. Any other root element throws XmlPullParserException.
 */
package com.zalveren.reader.hami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HamiXmlParserTest {

    private HamiAuthResult parse(String xml) throws Exception {
        // The XML is encoded as UTF-8 bytes and parsed by a new parser on each call.
        return new HamiXmlParser().parseHamiXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void successWithPlainSubNoIsAMember() throws Exception {
        HamiAuthResult result = parse("<AuthResult><result>success</result><subNo>0912</subNo><message>ok</message></AuthResult>");
        assertTrue(result.isHamiMember());
        assertEquals("0912", result.getSubNo());
        assertEquals("", result.getErrorCode());
    }

    @Test
    public void starredSubNoIsNoMemberAndLosesTheStar() throws Exception {
        HamiAuthResult result = parse("<AuthResult><result>success</result><subNo>0912*</subNo><message>E1</message></AuthResult>");
        assertFalse(result.isHamiMember());
        assertEquals("0912", result.getSubNo());
        assertEquals("E1", result.getErrorCode());
    }

    @Test
    public void failedResultGivesSubNoZero() throws Exception {
        HamiAuthResult result = parse("<AuthResult><result>fail</result><subNo>0912</subNo><message>E2</message></AuthResult>");
        assertFalse(result.isHamiMember());
        assertEquals("0", result.getSubNo());
        assertEquals("E2", result.getErrorCode());
    }

    @Test(expected = XmlPullParserException.class)
    public void otherRootIsRefused() throws Exception {
        parse("<Other><result>success</result></Other>");
    }
}
