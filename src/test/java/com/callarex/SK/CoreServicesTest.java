/*
 * Checks RaptCoreServices under Robolectric: the sdk query, bundled assets, image decoding, and
 * downloads and uploads against a local HttpServer. The server's /file, /missing and /upload paths
 * are set up before each test and stopped after it. Queries go through Query, QueryString and
 * QueryBytes with the same string twice. Downloads and uploads are polled by their slot until
 * progress equals mProgressGranularity.
 */
package com.callarex.SK;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import SelviTo.RaptCoreServices;

@RunWith(RobolectricTestRunner.class)
public class CoreServicesTest {
    private RaptCoreServices core;
    private HttpServer server;
    /**
     * Holds the Content-Type plus the raw body of the last upload; the body is read as ISO-8859-1
     * so each byte becomes one char, which keeps the length in the reply equal to the byte count.
     */
    private String lastUpload;

    @Before
    public void setUp() throws Exception {
        core = Robolectric.buildActivity(MainActivity.class).setup().get().mCoreServices;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            byte[] body = "downloaded body".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // /missing answers 404 with a body, which shows that a failed download gives an empty
        // array rather than that body.
        server.createContext("/missing", exchange -> {
            byte[] body = "not here".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/upload", exchange -> {
            lastUpload = exchange.getRequestHeaders().getFirst("Content-Type") + "\n"
                    + new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
            byte[] body = ("got " + lastUpload.length()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) { out.write(buffer, 0, n); }
        return out.toByteArray();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    // Sends a query the way the engine does: the whole string as both uri and data.
    private int query(String q) { return core.Query(q, q); }
    private byte[] bytes(String q) { return core.QueryBytes(q, q); }

    private void awaitProgress(String q) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Polls every 20 ms for up to ten seconds, then asserts that progress reached exactly
        // mProgressGranularity.
        while (query(q) < RaptCoreServices.mProgressGranularity && System.currentTimeMillis() < end) { Thread.sleep(20); }
        assertEquals(RaptCoreServices.mProgressGranularity, query(q));
    }

    @Test
    public void sdkAndUnknownQueries() {
        assertEquals(35, query("core:sdk"));
        // An unknown query answers 0, an empty string or null depending on the call, and each of
        // the three calls is logged under IDS.LOG, hence the count of 3.
        assertEquals(0, query("core:nothing"));
        assertEquals("", core.QueryString("core:nothing", "core:nothing"));
        assertNull(bytes("core:nothing"));
        long logged = ShadowLog.getLogsForTag(IDS.LOG).stream().filter(l -> l.msg.contains("core:nothing")).count();
        assertEquals(3, logged);
    }

    @Test
    public void bundledAssets() {
        // assetexists answers 1 or 0, and assetlen gives the byte count, 11 for "hello asset", or
        // 0 when the asset is missing.
        assertEquals(1, query("core:assetexists:data/hello.txt"));
        assertEquals(0, query("core:assetexists:data/none.txt"));
        assertEquals(11, query("core:assetlen:data/hello.txt"));
        assertEquals(0, query("core:assetlen:data/none.txt"));
        // enumassets joins a folder's file names with '!', and the bare prefix gives an empty
        // string; loadasset gives null for both an empty asset and a missing one.
        assertEquals("empty.dat!hello.txt", core.QueryString("core:enumassets:data/", "core:enumassets:data/"));
        assertEquals("", core.QueryString("core:enumassets:", "core:enumassets:"));
        assertArrayEquals("hello asset".getBytes(StandardCharsets.UTF_8), bytes("core:loadasset:data/hello.txt"));
        assertNull(bytes("core:loadasset:data/empty.dat"));
        assertNull(bytes("core:loadasset:data/none.txt"));
    }

    @Test
    public void imagesGiveArgbPixelsAndSize() throws Exception {
        // Decoding the 3 by 2 image gives 4 bytes per pixel, 24 in all, and keeps the size for the
        // lastimagewidth and lastimageheight queries.
        byte[] pixels = bytes("core:loadasset:images/red.png");
        assertEquals(3, query("core:lastimagewidth"));
        assertEquals(2, query("core:lastimageheight"));
        assertEquals(3 * 2 * 4, pixels.length);

        // The same image copied to a temp file loads by path through loadimage, while a path that
        // does not exist gives null.
        File file = File.createTempFile("image", ".png");
        try (InputStream in = core.mAssets.open("images/red.png")) { Files.write(file.toPath(), readAll(in)); }
        assertEquals(3 * 2 * 4, bytes("core:loadimage:" + file.getPath()).length);
        assertEquals(3, query("core:lastimagewidth"));
        assertNull(bytes("core:loadimage:" + file.getPath() + ".none"));
    }

    @Test
    public void downloadGivesBodyOnceAndFreesSlot() throws Exception {
        // A finished body is handed over once: the second getdownload gives null and frees the
        // slot, so the next download gets the same number.
        int slot = query("core:download:" + url("/file"));
        awaitProgress("core:downloadprogress:" + slot);
        assertArrayEquals("downloaded body".getBytes(StandardCharsets.UTF_8), bytes("core:getdownload:" + slot));
        assertNull(bytes("core:getdownload:" + slot));

        int reused = query("core:download:" + url("/missing"));
        assertEquals(slot, reused);
        awaitProgress("core:downloadprogress:" + reused);
        // The 404 reply ends the download with an empty array rather than its body.
        assertEquals(0, bytes("core:getdownload:" + reused).length);
    }

    @Test
    public void uploadPostsMultipartAndGivesReply() throws Exception {
        byte[] payload = "payload-bytes".getBytes(StandardCharsets.UTF_8);
        // Uploads start through StartUpload rather than a query; the body is multipart/form-data
        // with the payload in field upload_file as file.dat, ended by the closing boundary, and
        // getupload gives back the server's reply.
        int slot = core.StartUpload(url("/upload"), payload);
        awaitProgress("core:uploadprogress:" + slot);
        byte[] reply = bytes("core:getupload:" + slot);
        assertTrue(lastUpload.startsWith("multipart/form-data; boundary="));
        assertTrue(lastUpload.contains("name=\"upload_file\"; filename=\"file.dat\"\r\n"));
        assertTrue(lastUpload.contains("\r\n\r\npayload-bytes\r\n-----------------------------boundary--"));
        assertEquals("got " + lastUpload.length(), new String(reply, StandardCharsets.UTF_8));
    }
}
