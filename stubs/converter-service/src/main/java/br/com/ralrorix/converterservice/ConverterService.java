// Stand-in for the converter web service (converterWeb/CryptoPDF) that PDFPasswordConverter sends
// each PDF to, which can't be had here. It takes the multipart POST that SuperConverterConvert
// sends, the PDF as part "file" and the password as part "swd", and answers with that PDF
// encrypted by PDFBox, so that opening it asks for the password.
package br.com.ralrorix.converterservice;

import io.javalin.Javalin;
import io.javalin.http.Context;
import io.javalin.http.UploadedFile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

public class ConverterService {

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Javalin app = Javalin.create().post("/converterWeb/CryptoPDF", ConverterService::cryptoPdf)
				.start("127.0.0.1", port);
		System.out.println("Converter service: http://127.0.0.1:" + app.port() + "/converterWeb/CryptoPDF");
	}

	static void cryptoPdf(Context ctx) {
		UploadedFile file = ctx.uploadedFile("file");
		String swd = ctx.formParam("swd");
		if (file == null || swd == null || swd.isEmpty()) {
			ctx.status(400).result("A PDF as part \"file\" and a password as part \"swd\" are required");
			return;
		}
		try (InputStream in = file.content(); PDDocument document = Loader.loadPDF(in.readAllBytes())) {
			StandardProtectionPolicy policy = new StandardProtectionPolicy(swd, swd, new AccessPermission());
			policy.setEncryptionKeyLength(256);
			document.protect(policy);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			document.save(out);
			ctx.contentType("application/pdf").result(out.toByteArray());
		} catch (IOException e) {
			ctx.status(400).result("Not a PDF: " + e.getMessage());
		}
	}
}
