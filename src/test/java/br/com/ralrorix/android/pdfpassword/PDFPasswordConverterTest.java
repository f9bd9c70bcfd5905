/*
 * Runs the convert screen against a local JDK HttpServer playing the converter. The server records
 * each request body and answers with a fixed body and a status that a test can change. A temporary
 * PDF whose name has an extra dot checks how the output file is named. The tests cover a full send
 * that saves, counts and opens the result, passwords rejected before sending, and an error status
 * that writes nothing.
 */
package br.com.ralrorix.android.pdfpassword;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.ralrorix.android.util.UtilPreferences;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The convert screen against a converter service on 127.0.0.1 that the test runs. */
@RunWith(RobolectricTestRunner.class)
public class PDFPasswordConverterTest {

	/**
	 * Gives each test a new folder and deletes it after the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private HttpServer server;
	/**
	 * Filled on the server's thread and read by the test only after waitForAnswer or an idle.
	 */
	private final List<String> requests = new ArrayList<String>();
	/**
	 * The handler reads this on every request, so a test can change it before clicking.
	 */
	private int status = 200;
	/**
	 * ISO-8859-1 maps each character to one byte, so request and answer bytes compare as strings
	 * without loss.
	 */
	private final byte[] answer = "%PDF-1.4 encrypted".getBytes(StandardCharsets.ISO_8859_1);
	private File pdf;

	@Before
	public void startService() throws Exception {
		// Port 0 lets the system choose a free port, and open() reads the real one back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/converterWeb/CryptoPDF", exchange -> {
			requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
			exchange.sendResponseHeaders(status, answer.length);
			OutputStream out = exchange.getResponseBody();
			out.write(answer);
			out.close();
		});
		server.start();
		// The extra dot in the name shows that only the last extension is replaced: the output is
		// report.v2_password.pdf.
		pdf = folder.newFile("report.v2.pdf");
		Files.write(pdf.toPath(), "%PDF-1.4 plain report".getBytes(StandardCharsets.ISO_8859_1));
	}

	@After
	public void stopService() {
		server.stop(0);
	}

	private PDFPasswordConverter open() {
		PDFPasswordConverter converter = Robolectric.buildActivity(PDFPasswordConverter.class,
				new Intent().putExtra("fileSelected", pdf.getAbsolutePath())).setup().get();
		// Setting the URL after setup works because urlConverter is read only when the background
		// task runs.
		converter.setUrlConverter("http://127.0.0.1:" + server.getAddress().getPort() + "/converterWeb/CryptoPDF");
		return converter;
	}

	private void apply(PDFPasswordConverter converter, String password, String rePassword) {
		((EditText) converter.findViewById(R.id.pdfPassword)).setText(password);
		((EditText) converter.findViewById(R.id.rePdfPassword)).setText(rePassword);
		converter.findViewById(R.id.btnConvert).performClick();
	}

	/** Runs the main looper until the converter has started a screen or shown a toast. */
	private Intent waitForAnswer(PDFPasswordConverter converter) throws InterruptedException {
		// The request runs off the main thread, so each round idles the main looper to deliver any
		// result, then sleeps 50 ms; 200 rounds allow about 10 s.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(converter).getNextStartedActivity();
			// A started screen means success; a toast with no screen means failure and returns
			// null.
			if (next != null || ShadowToast.getTextOfLatestToast() != null)
				return next;
			Thread.sleep(50);
		}
		throw new AssertionError("no answer from the converter screen");
	}

	@Test
	public void passwordIsSentAndTheAnswerSavedCountedAndOpened() throws Exception {
		PDFPasswordConverter converter = open();
		assertEquals(pdf.getAbsolutePath(), ((TextView) converter.findViewById(R.id.tvFileSelected)).getText().toString());
		assertEquals("Apply password", ((Button) converter.findViewById(R.id.btnConvert)).getText().toString());
		// The count is read first, so the check below holds whatever earlier runs have stored.
		int converted = new UtilPreferences(converter).getSettings().getInt("qtConvert", 0);

		apply(converter, "s3cret", "s3cret");
		Intent result = waitForAnswer(converter);

		assertEquals(1, requests.size());
		String request = requests.get(0);
		// The multipart body must hold the file part with its original name, the file bytes, and
		// the password as part "swd"; the blank line (CRLF CRLF) separates that part's headers
		// from its value.
		assertTrue(request.contains("name=\"file\"; filename=\"report.v2.pdf\""));
		assertTrue(request.contains("%PDF-1.4 plain report"));
		assertTrue(request.contains("name=\"swd\""));
		assertTrue(request.contains("\r\n\r\ns3cret\r\n"));

		// The output sits beside the input in the temporary folder.
		File saved = new File(folder.getRoot(), "report.v2_password.pdf");
		assertArrayEquals(answer, Files.readAllBytes(saved.toPath()));
		assertEquals(converted + 1, new UtilPreferences(converter).getSettings().getInt("qtConvert", 0));
		assertEquals(PDFPasswordOpen.class.getName(), result.getComponent().getClassName());
		assertEquals(saved.getAbsolutePath(), result.getStringExtra("fileGen"));
		assertEquals(saved.getAbsolutePath(), result.getStringExtra("fileShare"));
		assertEquals(pdf.getAbsolutePath(), result.getStringExtra("fileSelected"));
	}

	@Test
	public void emptyOrMismatchedPasswordSendsNothing() {
		PDFPasswordConverter converter = open();

		apply(converter, "", "");
		assertEquals("Enter a password for the PDF", ShadowToast.getTextOfLatestToast());

		apply(converter, "s3cret", "s3cre7");
		assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast());

		// Idling first lets any posted work run before the checks show that no request went out,
		// no pairs were added and no screen started.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(requests.isEmpty());
		assertTrue(converter.getNameValuePairsApp().isEmpty());
		assertNull(shadowOf(converter).getNextStartedActivity());
	}

	@Test
	public void anAnswerOtherThan200ShowsTheErrorAndWritesNothing() throws Exception {
		// Set before the click, so this test's single request gets 500.
		status = 500;
		PDFPasswordConverter converter = open();

		apply(converter, "s3cret", "s3cret");

		assertNull(waitForAnswer(converter));
		assertEquals("The file could not be converted", ShadowToast.getTextOfLatestToast());
		assertEquals(1, requests.size());
		// A status other than 200 leaves no output file behind.
		assertFalse(new File(folder.getRoot(), "report.v2_password.pdf").exists());
	}
}
